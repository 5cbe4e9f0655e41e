/*
 * Holds OkHttp cookies in a map keyed by host. A host's cookies are loaded from preferences the
 * first time that host is used and written back after each save. Each host's preference entry is a
 * JSON array of cookie strings. The synchronized saveFromResponse, loadForRequest and clear guard
 * the map; the unsynchronized hostCookies and persist are reached only through them, and
 * getCookieByUrl goes through loadForRequest.
 */
package com.sybelio.network.cookie;

import com.sybelio.utils.SharedPreferencesManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept per host and saved to SharedPreferences so a login survives restarts; HttpManager
 * plugs it into OkHttp. loadForRequest gives a fresh list the caller may change.
 */
public class PersistentCookieJar {

    private static final String PREFS = "yr_cookie_prefs";

    /**
     * Volatile so the double-checked creation in getsIntance hands other threads a fully built
     * instance.
     */
    private static volatile PersistentCookieJar sInstance;

    private final Map<String, List<Cookie>> mCookies = new HashMap<>();

    public static PersistentCookieJar getsIntance() {
        if (sInstance == null) {
            synchronized (PersistentCookieJar.class) {
                if (sInstance == null) {
                    sInstance = new PersistentCookieJar();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the live list for the url's host and reads preferences only on first use. A missing
     * entry gives an empty list, a JSON error keeps the cookies read before it, and strings that
     * Cookie.parse rejects are skipped. The list is cached even when empty.
     */
    private List<Cookie> hostCookies(HttpUrl url) {
        String host = url.host();
        List<Cookie> list = mCookies.get(host);
        if (list == null) {
            list = new ArrayList<>();
            try {
                String saved = SharedPreferencesManager.getString(PREFS, host, "");
                if (saved != null && !saved.isEmpty()) {
                    JSONArray array = new JSONArray(saved);
                    for (int i = 0; i < array.length(); i++) {
                        Cookie cookie = Cookie.parse(url, array.getString(i));
                        if (cookie != null) {
                            list.add(cookie);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCookies.put(host, list);
        }
        return list;
    }

    private void persist(String host, List<Cookie> list) {
        JSONArray array = new JSONArray();
        for (Cookie cookie : list) {
            // Session cookies, which have no expiry, are left out, so they last only while the
            // process runs.
            if (cookie.persistent()) {
                array.put(cookie.toString());
            }
        }
        SharedPreferencesManager.putString(PREFS, host, array.toString());
    }

    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> list = hostCookies(url);
        // A new cookie replaces any stored one with the same name and path. If it has already
        // expired, for example a server clearing a login with a past date, the old cookie goes and
        // nothing is added.
        for (Cookie cookie : new ArrayList<>(cookies)) {
            Iterator<Cookie> it = list.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
        }
        persist(url.host(), list);
    }

    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : hostCookies(url)) {
            // Expired cookies are filtered out here but not removed, so they stay stored until a
            // response overwrites them.
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    /** The cookies for url as a Cookie header value ("a=1; b=2"), or "" when none or url is bad. */
    public String getCookieByUrl(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : loadForRequest(httpUrl)) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.name()).append('=').append(cookie.value());
        }
        return sb.toString();
    }

    public synchronized void clear() {
        mCookies.clear();
        SharedPreferencesManager.clear(PREFS);
    }
}
