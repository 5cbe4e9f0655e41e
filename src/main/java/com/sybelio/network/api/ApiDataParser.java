package com.sybelio.network.api;

/** Turns a response body into response data. */
public interface ApiDataParser<R extends ApiResponseData> {

    R parse(String rawData) throws ApiException;
}
