/*
 * Base reply that holds the raw JSON, a business code and an error message. DubApiDataParser fills
 * the error fields, and DubParserFactory finds parseRawData on subclasses by reflection.
 */
package com.sybelio.library.dubandgrade.api;

import com.sybelio.network.api.ApiResponseData;

/**
 * Dubing服务端请求返回基类
 */
public class DubApiResponseData extends ApiResponseData {
    /** 原始数据 */
    private String mRawData;

    /** 业务返回码，如：900 */
    private int mBusinessErrorCode = -1;

    /** 错误消息 */
    private String mErrorMessage;

    /**
     * 从rawData解析对应的响应数据体
     * 
     * @param rawData
     *            原始数据
     * @return 对应的响应数据体
     */
    public static DubApiResponseData parseRawData(String rawData) {
        // Subclasses declare their own static parseRawData(String) with this exact name and
        // signature, because DubParserFactory looks it up by name; this base version returns an
        // empty reply with errorCode 0.
        DubApiResponseData responseData = new DubApiResponseData();
        responseData.setErrorCode(0);
        return responseData;
    }

    public int getBusinessErrorCode() {
        return mBusinessErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getRawData() {
        return mRawData;
    }

    public void setBusinessErrorCode(int businessErrorCode) {
        mBusinessErrorCode = businessErrorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    public void setRawData(String rawData) {
        mRawData = rawData;
    }

}
