package com.sybelio.network.api;

import java.util.Map;

/** A failed request: the HTTP response when there was one (null when the connection failed). */
public class NetworkError extends Exception {

    /** Status, body and headers of an HTTP response. */
    public static class NetworkResponse {
        private final int mStatusCode;
        private final String mData;
        private final Map<String, String> mHeaders;

        public NetworkResponse(int statusCode, String data, Map<String, String> headers) {
            mStatusCode = statusCode;
            mData = data;
            mHeaders = headers;
        }

        public int getStatusCode() {
            return mStatusCode;
        }

        public String getData() {
            return mData;
        }

        public Map<String, String> getHeaders() {
            return mHeaders;
        }
    }

    private final NetworkResponse mNetworkResponse;

    public NetworkError(NetworkResponse response, Throwable cause) {
        super(cause);
        mNetworkResponse = response;
    }

    public NetworkResponse getNetworkResponse() {
        return mNetworkResponse;
    }
}
