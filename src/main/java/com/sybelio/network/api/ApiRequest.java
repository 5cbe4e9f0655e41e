/*
 * Sends one API call through a lazily built shared OkHttp client and reports the outcome to up to
 * two listeners on the main thread. request() takes the parameter map, base URI and optional
 * cookie header from the subclass, builds a form POST or a GET and enqueues it; the callback reads
 * the body, turns I/O errors, non-2xx status and parser failures into error codes, and posts
 * either the parsed data or the code through the shared main-thread Handler. Failures while
 * building are reported the same way without sending anything.
 */
package com.sybelio.network.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.logger.YrLogger;
import com.sybelio.network.HttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One server API call: subclasses give the URL, the signed parameters and the cookies; the
 * response body goes through the parser and the result reaches the listener on the main thread.
 */
public abstract class ApiRequest<P extends ApiParameter, R extends ApiResponseData> {

    /** The request could not reach the server (no network, timeout, HTTP error). */
    public static final int ERROR_NETWORK = 1001;
    /** The response could not be parsed. */
    public static final int ERROR_PARSE = 2002;

    /**
     * Created on first use by client() and shared by every request of every subclass.
     */
    private static OkHttpClient sClient;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private ApiDataParser<R> mParser;
    private ApiListener mApiListener;
    private ResponseListener<R> mResponseListener;

    public ApiRequest(ApiDataParser<R> parser) {
        mParser = parser;
    }

    public ApiRequest(ApiDataParser<R> parser, ApiListener listener) {
        mParser = parser;
        mApiListener = listener;
    }

    /**
     * The two overloads fill separate listener fields and neither clears the other, so one request
     * can notify an ApiListener and a ResponseListener together.
     */
    public void setParams(ApiDataParser<R> parser, ApiListener listener) {
        mParser = parser;
        mApiListener = listener;
    }

    public void setParams(ApiDataParser<R> parser, ResponseListener<R> listener) {
        mParser = parser;
        mResponseListener = listener;
    }

    /** The full parameter set sent for parameter (common fields and signature added). */
    public abstract ApiParamMap buildParameter(P parameter);

    public abstract Uri getBaseReqUri();

    /** Cookie header value sent with the request, or null. */
    public String getCookies() {
        return null;
    }

    protected static Uri generateUri(String scheme, String authority, String path) {
        return new Uri.Builder().scheme(scheme).encodedAuthority(authority).path(path).build();
    }

    public void request(P parameter) {
        // The single-argument form always sends a POST.
        request(parameter, true);
    }

    /** Sends the request, as a form POST when isPost, otherwise as a GET with query parameters. */
    public void request(P parameter, boolean isPost) {
        final String url;
        final Request request;
        try {
            ApiParamMap params = buildParameter(parameter);
            Uri uri = getBaseReqUri();
            url = uri.toString();
            Request.Builder builder = new Request.Builder();
            if (isPost) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, ApiParamMap.ParamData> e : params.entrySet()) {
                    // A null ParamData or value is sent as an empty string; needEncode true goes
                    // through add, which percent-encodes, while false uses addEncoded, so such
                    // values must already be encoded.
                    String value = e.getValue() == null || e.getValue().value == null ? "" : e.getValue().value;
                    if (e.getValue() == null || e.getValue().needEncode) {
                        form.add(e.getKey(), value);
                    } else {
                        form.addEncoded(e.getKey(), value);
                    }
                }
                builder.url(url).post(form.build());
            } else {
                // HttpUrl.get throws on a URL OkHttp cannot parse; the catch below turns that into
                // ERROR_NETWORK with a null url.
                HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, ApiParamMap.ParamData> e : params.entrySet()) {
                    String value = e.getValue() == null || e.getValue().value == null ? "" : e.getValue().value;
                    if (e.getValue() == null || e.getValue().needEncode) {
                        httpUrl.addQueryParameter(e.getKey(), value);
                    } else {
                        httpUrl.addEncodedQueryParameter(e.getKey(), value);
                    }
                }
                builder.url(httpUrl.build()).get();
            }
            String cookies = getCookies();
            if (cookies != null && !cookies.isEmpty()) {
                builder.header("Cookie", cookies);
            }
            request = builder.build();
        } catch (Exception e) {
            YrLogger.e("ApiRequest", "build request failed: " + e);
            deliverError(null, new NetworkError(null, e), ERROR_NETWORK);
            return;
        }

        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(url, new NetworkError(null, e), ERROR_NETWORK);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                try {
                    ResponseBody responseBody = response.body();
                    // The body is read fully into a string and the response closed in finally in
                    // every case; the status code and headers used below stay readable after
                    // close.
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    deliverError(url, new NetworkError(null, e), ERROR_NETWORK);
                    return;
                } finally {
                    response.close();
                }
                // A non-2xx status counts as a network error even when a body arrived; the code,
                // body and one value per header name go into the NetworkError for parseErrorInfo.
                if (!response.isSuccessful()) {
                    Map<String, String> headers = new HashMap<>();
                    for (String name : response.headers().names()) {
                        headers.put(name, response.header(name));
                    }
                    deliverError(url, new NetworkError(
                            new NetworkError.NetworkResponse(response.code(), body, headers), null), ERROR_NETWORK);
                    return;
                }
                final R data;
                try {
                    // A missing parser, a parser exception or a null result all give ERROR_PARSE;
                    // no NetworkError is built, so parseErrorInfo is not called for them.
                    data = mParser == null ? null : mParser.parse(body);
                } catch (Exception e) {
                    deliverError(url, null, ERROR_PARSE);
                    return;
                }
                if (data == null) {
                    deliverError(url, null, ERROR_PARSE);
                    return;
                }
                // Listener fields are read when the posted task runs, so a setParams call before
                // then changes who is told.
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mApiListener != null) {
                            mApiListener.onApiCompleted(data);
                        }
                        if (mResponseListener != null) {
                            mResponseListener.onApiCompleted(data);
                        }
                    }
                });
            }
        });
    }

    /** Called (off the main thread) for every failed request before the listener hears of it. */
    public void parseErrorInfo(String url, NetworkError error) {
        // Subclasses may override this to inspect the status, body or cause; it runs on the OkHttp
        // thread, or on the caller's thread when building the request failed.
        YrLogger.e("ApiRequest", "request failed: " + url + " " + (error == null ? "" : String.valueOf(error.getCause())));
    }

    private void deliverError(String url, NetworkError error, final int errorCode) {
        if (error != null) {
            parseErrorInfo(url, error);
        }
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mApiListener != null) {
                    mApiListener.onApiError(errorCode);
                }
                if (mResponseListener != null) {
                    mResponseListener.onApiError(errorCode);
                }
            }
        });
    }

    /**
     * synchronized so concurrent first calls create a single client; it gets the shared cookie jar
     * and timeouts but no interceptors.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = HttpManager.initClient(null, false).build();
        }
        return sClient;
    }
}
