/*
 * Writes one debug line for the outgoing request and one for the response. Headers are added from
 * HEADERS up, and bodies only at BODY. The level is read once per call, so a change made during a
 * request affects only later ones.
 */
package com.sybelio.network.interceptors;

import com.sybelio.logger.YrLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Logs requests and responses through YrLogger at the chosen level. */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final String TAG = "HttpLog";
    private static final long MAX_BODY = 1024 * 1024;

    private volatile Level level = Level.NONE;

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level lvl = level;
        Request request = chain.request();
        if (lvl == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        // The enum order NONE, BASIC, HEADERS, BODY makes this true for both HEADERS and BODY.
        if (lvl.compareTo(Level.HEADERS) >= 0) {
            sb.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        long bodyLength = body != null ? body.contentLength() : -1L;
        // A body is logged only when its length is known, below MAX_BODY (1 MiB) and not one-shot,
        // because writeTo on a one-shot body would use it up before it is sent.
        if (lvl == Level.BODY && body != null && bodyLength >= 0 && bodyLength < MAX_BODY && !body.isOneShot()) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        YrLogger.d(TAG, sb.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 2,700,000 ns is logged as 2ms.
        long ms = (System.nanoTime() - start) / 1000000L;
        StringBuilder rb = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.request().url()).append(" (").append(ms).append("ms)");
        if (lvl.compareTo(Level.HEADERS) >= 0) {
            rb.append('\n').append(response.headers());
        }
        ResponseBody responseBody = response.body();
        if (lvl == Level.BODY && responseBody != null) {
            MediaType type = responseBody.contentType();
            if (type == null || "text".equals(type.type()) || "json".equals(type.subtype())) {
                // peekBody copies up to MAX_BODY bytes without consuming the body, so the caller
                // can still read it.
                rb.append('\n').append(response.peekBody(MAX_BODY).string());
            }
        }
        YrLogger.d(TAG, rb.toString());
        return response;
    }
}
