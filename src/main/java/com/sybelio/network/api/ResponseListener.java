package com.sybelio.network.api;

/** Typed result of an ApiRequest, on the main thread. */
public interface ResponseListener<R extends ApiResponseData> {

    void onApiCompleted(R responseData);

    void onApiError(int errorCode);
}
