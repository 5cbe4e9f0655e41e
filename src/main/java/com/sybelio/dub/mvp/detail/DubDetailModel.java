package com.sybelio.dub.mvp.detail;

import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.mvp.base.DubBaseModel;

/** The sentences of one dubbing (free or homework) and how to decode it. */
public interface DubDetailModel extends DubBaseModel {

    DubParentDubingDetailInfo getBookFunDetailInfo();

    boolean getDubAsynSyn();

    boolean isDubingSoftEncode();

    void requestFunDetail(String dubId, OnRequestFinishListener requestListener);

    void setCurrentSid(String sid);

    void setDubbingType(String configType, String homeWorkId, String learnType);
}
