/*
 * Bridges session cookies between raw response headers, the shared PersistentCookieJar used by the
 * OkHttp clients, and the Android WebView CookieManager. processHttpHeader feeds both stores from
 * one response, getCookiesByUrl reads back from the jar, and clearCookie empties both.
 */
package com.sybelio.network;

import android.content.Context;
import android.webkit.CookieManager;

import com.sybelio.network.cookie.PersistentCookieJar;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the server's session cookies: takes Set-Cookie headers from responses, gives them back per
 * URL, and mirrors them into the WebView cookie store so pages share the login.
 */
public class YrCookieManager {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getCookiesByUrl(String url) {
        return PersistentCookieJar.getsIntance().getCookieByUrl(url);
    }

    /** headers: a JSON array of [name, value] pairs of one response to url. */
    public static void processHttpHeader(String headers, String url) {
        // A null or unparsable url, or null headers, ends the call with nothing stored.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null || headers == null) {
            return;
        }
        List<Cookie> cookies = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(headers);
            for (int i = 0; i < array.length(); i++) {
                JSONArray pair = array.optJSONArray(i);
                // Header names match ignoring case; e.g. [["Set-Cookie","sid=1;
                // Path=/"],["Content-Type","text/html"]] yields one cookie.
                if (pair == null || pair.length() < 2 || !"Set-Cookie".equalsIgnoreCase(pair.optString(0))) {
                    continue;
                }
                String value = pair.optString(1);
                Cookie cookie = Cookie.parse(httpUrl, value);
                // Only values OkHttp accepts as cookies for this url reach the WebView, and a
                // WebView failure does not keep the cookie out of the jar.
                if (cookie != null) {
                    cookies.add(cookie);
                    try {
                        CookieManager.getInstance().setCookie(url, value);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saving comes after the try, so if the JSON breaks midway the cookies already parsed are
        // still kept.
        if (!cookies.isEmpty()) {
            PersistentCookieJar.getsIntance().saveFromResponse(httpUrl, cookies);
        }
    }

    public static void clearCookie() {
        PersistentCookieJar.getsIntance().clear();
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
