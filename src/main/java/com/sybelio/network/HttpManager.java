/*
 * Builds OkHttp client builders that share one cookie jar and fixed timeouts of 15 s to connect
 * and 30 s to read and write, optionally with caller interceptors. Returning the builder rather
 * than a client lets callers add settings before build().
 */
package com.sybelio.network;

import com.sybelio.network.cookie.PersistentCookieJar;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** The common OkHttp client set-up: timeouts, the session cookie jar and the callers' interceptors. */
public class HttpManager {

    /**
     * The jar holds no state of its own; each call looks up the PersistentCookieJar singleton, so
     * every client built here shares the same cookies.
     */
    private static final CookieJar COOKIE_JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            PersistentCookieJar.getsIntance().saveFromResponse(url, cookies);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return PersistentCookieJar.getsIntance().loadForRequest(url);
        }
    };

    /**
     * @param interceptors the caller's parameter/signing interceptors
     * @param isNeedParams whether those interceptors are added
     */
    public static OkHttpClient.Builder initClient(Set<? extends Interceptor> interceptors, boolean isNeedParams) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(COOKIE_JAR);
        // Interceptors are added only when isNeedParams is true; null entries are skipped and
        // order follows the set's iteration order.
        if (isNeedParams && interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        return builder;
    }
}
