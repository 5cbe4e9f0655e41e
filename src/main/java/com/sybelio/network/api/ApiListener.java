package com.sybelio.network.api;

/** Result of an ApiRequest, on the main thread. */
public interface ApiListener {

    void onApiCompleted(ApiResponseData responseData);

    void onApiError(int errorCode);
}
