/*
 * Requests an album list through the request factory and forwards the outcome to a single
 * registered callback. The callback is read when the response arrives, not when the request is
 * sent, so it can be set before or after requestAlbumListData. If no callback is set, the result
 * is dropped.
 */
package com.sybelio.dub.manager;

import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.dub.api.DubCraftRequestFactory;
import com.sybelio.dub.api.dub.DubAlbumListDataApiParamter;
import com.sybelio.dub.api.dub.DubAlbumListDataApiResponseData;
import com.sybelio.dub.bean.DubAlbumListData;
import com.sybelio.network.api.ApiResponseData;

public class DubingAlbumListRequestManager {
    private GetAlbumListCallbackListener mListener;
    /**
     * 专辑列表请求，结果通过 GetAlbumListCallbackListener 回调
     */
    public void requestAlbumListData(String id, int type, String size) {
        // The type is passed as its decimal string, so 2 becomes "2".
        DubAlbumListDataApiParamter mParameter = new DubAlbumListDataApiParamter(id, type + "", size);
        DubCraftRequestFactory.request(mParameter, new DubCraftApiListener() {
            @Override
            public void onApiCompleted(ApiResponseData responseData) {
                // This cast assumes the factory returns this response type for this parameter
                // class. Any other type would throw a ClassCastException here.
                DubAlbumListData dubAlbumListData = ((DubAlbumListDataApiResponseData) responseData).getParentDubAlbumListData();
                if (mListener != null) {
                    mListener.requestSuccess(dubAlbumListData);
                }

            }

            @Override
            public void onApiError(int errorCode, String errorMessage) {
                if (mListener != null) {
                    // The error code and message are forwarded unchanged.
                    mListener.requestError(errorCode, errorMessage);
                }

            }
        });
    }


    public void setGetAlbumListCallbackListener(GetAlbumListCallbackListener mListener) {
        this.mListener = mListener;
    }

    //请求专辑列表，成功，失败的回调
    public interface GetAlbumListCallbackListener {
        public void requestSuccess(DubAlbumListData dubAlbumListData);

        public void requestError(int errCode, String errMessage);
    }


    public GetAlbumListCallbackListener getGetAlbumListCallbackListener() {
        return mListener;
    }
}
