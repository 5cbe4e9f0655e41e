/*
 * Loads and caches the detail of one dubbing for the detail screen. Callers set the student id and
 * the homework settings through the two setters first, because the requests are built from those
 * fields at call time; requestFunDetail picks the homework or parent request from the
 * DubingInfoManager singleton. Both requests run through DubCraftRequestFactory and answer through
 * a callback: a non-null response is stored in the fields the getters return before
 * onRequestSuccess fires, while a null response or an API error reaches onRequestError. Until a
 * request succeeds the getters return null and false.
 */
package com.sybelio.dub.mvp.detail;

import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubDetailInfoApiParamter;
import com.sybelio.dub.api.dub.DubDetailInfoApiResponseData;
import com.sybelio.dub.api.dub.DubHomeworkDetailInfoApiParamter;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.mvp.base.DubBaseModel;
import com.sybelio.network.api.ApiResponseData;

public class DubDetailModelImpl implements DubDetailModel {
    /**
     * Replaced on every successful response, so it holds the last loaded detail, or null before
     * any success.
     */
    private DubParentDubingDetailInfo mDubDetailInfo;
    private String mCurrentSid;
    private String mConfigType;
    private String mHomeworkId;
    private String mLearnType;
    private boolean mDubAsynSyn = false;
    /**
     * Only the homework response sets this flag; a parent request leaves the value from any
     * earlier homework load, and isDubingSoftEncode returns it.
     */
    private boolean dubbingSoftDecoding = false;

    @Override
    public DubParentDubingDetailInfo getBookFunDetailInfo() {
        return mDubDetailInfo;
    }

    @Override
    public boolean getDubAsynSyn() {
        return mDubAsynSyn;
    }

    @Override
    public boolean isDubingSoftEncode() {
        return dubbingSoftDecoding;
    }

    @Override
    public void requestFunDetail(String dubId, final DubBaseModel.OnRequestFinishListener requestListener) {
        // The branch is decided on each call from the singleton, so a change of its homework state
        // between calls switches the request used.
        if (DubingInfoManager.getInstance().isHomeworkType()) {
            requestHomeworkDubing(dubId, requestListener);
        } else {
            requestParentDubing(dubId, requestListener);
        }
    }

    public void requestHomeworkDubing(String dubId, final DubBaseModel.OnRequestFinishListener requestListener) {
        // Homework id, config type and learn type come from setDubbingType and are null if it was
        // never called.
        DubHomeworkDetailInfoApiParamter apiParamter = new DubHomeworkDetailInfoApiParamter(dubId, mHomeworkId, mConfigType, mLearnType);
        DubCraftRequestFactory.request(apiParamter, new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // The cast relies on the factory returning this response type for the homework
                // parameter.
                final DubDetailInfoApiResponseData detailResponseData = (DubDetailInfoApiResponseData) responseData;
                if (detailResponseData != null) {
                    mDubDetailInfo = detailResponseData.getDubDetailInfo();
                    mDubAsynSyn = detailResponseData.isDubbingAsynSyn();
                    dubbingSoftDecoding = detailResponseData.isDubbingSoftDecoding();
                    if (requestListener != null) {
                        requestListener.onRequestSuccess();
                    }
                } else {
                    if (requestListener != null) {
                        // A null response is reported as error code 0 with an empty message.
                        requestListener.onRequestError(0, "");
                    }
                }
            }

            @Override
            public void onApiError(int requestCode, String errorMsg) {
                if (requestListener != null) {
                    requestListener.onRequestError(requestCode, errorMsg);
                }
            }
        });
    }

    public void requestParentDubing(String dubId, final DubBaseModel.OnRequestFinishListener requestListener) {
        // The parent request sends only the dub id and the student id set through setCurrentSid.
        DubDetailInfoApiParamter apiParamter = new DubDetailInfoApiParamter(dubId, mCurrentSid);
        DubCraftRequestFactory.request(apiParamter, new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                final DubDetailInfoApiResponseData detailResponseData = (DubDetailInfoApiResponseData) responseData;
                if (detailResponseData != null) {
                    mDubDetailInfo = detailResponseData.getDubDetailInfo();
                    mDubAsynSyn = detailResponseData.isDubbingAsynSyn();
                    if (requestListener != null) {
                        requestListener.onRequestSuccess();
                    }
                } else {
                    if (requestListener != null) {
                        requestListener.onRequestError(0, "");
                    }
                }
            }

            @Override
            public void onApiError(int requestCode, String errorMsg) {
                if (requestListener != null) {
                    // Error code and message pass through to the listener unchanged.
                    requestListener.onRequestError(requestCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void setCurrentSid(String sid) {
        mCurrentSid = sid;
    }

    @Override
    public void setDubbingType(String configType, String homeWorkId, String learnType) {
        mConfigType = configType;
        mHomeworkId = homeWorkId;
        mLearnType = learnType;
    }


}
