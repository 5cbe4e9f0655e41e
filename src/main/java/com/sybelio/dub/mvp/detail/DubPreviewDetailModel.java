/*
 * Requests a dubbing preview's details and keeps the parsed result for later reads.
 * requestPreviewDetail sends the dub id through DubCraftRequestFactory. On a response it stores
 * the detail info, CDN list, async flag and soft-decoding flag, pushes score levels into
 * CommonScoreManager, and then notifies the listener. Before a successful response the getters
 * return null detail info, an empty list and false flags.
 */
package com.sybelio.dub.mvp.detail;

import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DuPreviewDetailApiParamter;
import com.sybelio.dub.api.dub.DubPreviewDetailInfoApiResponseData;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.dub.mvp.base.DubBaseModel;
import com.sybelio.network.api.ApiResponseData;

import java.util.ArrayList;
import java.util.List;

public class DubPreviewDetailModel {
    private DubParentDubingDetailInfo mDubDetailInfo;
    /**
     * Starts as an empty list and is replaced by the list from each response, not filled in place.
     */
    private List<String> mCdnList = new ArrayList<>(); //cdn下载路径列表
    private boolean mDubAsynSyn = false; //配音是否异步策略
    /**
     * Read through isDubingSoftEncode and overwritten by every non-null response.
     */
    private boolean dubbingSoftDecoding = false; //当前配音解码方式


    public DubParentDubingDetailInfo getBookFunDetailInfo() {
        return mDubDetailInfo;
    }

    public List<String> getCdnList() {
        return mCdnList;
    }

    public boolean getDubAsynSyn() {
        return mDubAsynSyn;
    }

    public boolean isDubingSoftEncode() {
        return dubbingSoftDecoding;
    }

    public void requestPreviewDetail(final String dubId, final DubBaseModel.OnRequestFinishListener onRequestFinishListener) {
        DuPreviewDetailApiParamter paramtet = new DuPreviewDetailApiParamter(dubId);
        DubCraftRequestFactory.request(paramtet, new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData response) {
                DubPreviewDetailInfoApiResponseData data = (DubPreviewDetailInfoApiResponseData) response;
                if (data != null) {
                    mDubDetailInfo = data.getDubDetailInfo();
                    mCdnList = data.getCdnUrlList();
                    mDubAsynSyn = data.isDubbingAsynSyn();
                    dubbingSoftDecoding = data.isDubbingSoftDecoding();
                    // Score levels are stored before the listener is notified, so onRequestSuccess
                    // can already use them.
                    CommonScoreManager.getInstance().setScoreModel(data.getSentenceScoreLevel(), data.getSongScoreLevels());
                    if (onRequestFinishListener != null) {
                        onRequestFinishListener.onRequestSuccess();
                    }
                } else {
                    if (onRequestFinishListener != null) {
                        // A null response is reported as error code 0 with an empty message, and
                        // the stored fields keep their earlier values.
                        onRequestFinishListener.onRequestError(0, "");
                    }
                }
            }

            @Override
            public void onApiError(int errorCode, String errorMsg) {
                if (onRequestFinishListener != null) {
                    onRequestFinishListener.onRequestError(errorCode, errorMsg);
                }
            }
        });
    }
}
