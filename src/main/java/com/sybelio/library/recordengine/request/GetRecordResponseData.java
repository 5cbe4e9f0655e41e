/*
 * Wraps the answer to the record-mode request. parseRawData keeps the raw string unchanged and
 * sets the error code to 0. The business error code and the message change only through their
 * setters.
 */
package com.sybelio.library.recordengine.request;

import com.sybelio.network.api.ApiResponseData;

/** Answer of the record-mode request: the raw JSON, or the server's error code and message. */
public class GetRecordResponseData extends ApiResponseData {

    /**
     * Stays -1 until setBusinessErrorCode is called; parseRawData does not touch it.
     */
    private int mBusinessErrorCode = -1;
    private String mErrorMsg;
    private String mRawData;

    public static GetRecordResponseData parseRawData(String rawData) {
        GetRecordResponseData data = new GetRecordResponseData();
        data.mRawData = rawData;
        data.setErrorCode(0);
        return data;
    }

    public int getBusinessErrorCode() {
        return mBusinessErrorCode;
    }

    public void setBusinessErrorCode(int businessErrorCode) {
        mBusinessErrorCode = businessErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    public String getRawData() {
        return mRawData;
    }
}
