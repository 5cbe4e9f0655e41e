/*
 * Gson instances are thread-safe, so this single one can be shared by callers.
 */
package com.sybelio.utils;

import com.google.gson.Gson;

/** One shared Gson instance. */
public class GsonUtils {

    private static final Gson sGson = new Gson();

    public static Gson getGsson() {
        return sGson;
    }
}
