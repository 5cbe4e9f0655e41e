package com.sybelio.library.dubandgrade.api;

import com.sybelio.network.api.ApiResponseData;

/**
 * 请求结果回调
 */
public interface DubCraftApiListener {

    /** 请求成功 */
    public void onApiCompleted(ApiResponseData responseData);

    /**
     * 请求失败
     * 
     * @param errorCode
     *            错误码
     */
    public void onApiError(int errorCode, String message);
}
