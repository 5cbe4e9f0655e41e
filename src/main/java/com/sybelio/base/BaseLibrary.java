package com.sybelio.base;

import android.app.Application;

import com.sybelio.utils.ContextProvider;

/** Start-up of the in-house library: application context, app key, debug flag, version. */
public class BaseLibrary {

    private static String sAppKey;
    private static boolean sDebug;
    private static String sVersionName;

    public static void init(Application application, String appKey, boolean debug, String versionName) {
        ContextProvider.init(application);
        sAppKey = appKey;
        sDebug = debug;
        sVersionName = versionName;
    }
}
