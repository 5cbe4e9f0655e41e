package com.sybelio.network.api;

/** Base of parsed API responses; errorCode 0 means the request itself succeeded. */
public class ApiResponseData {

    private int mErrorCode;

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }
}
