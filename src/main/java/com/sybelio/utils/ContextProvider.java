/*
 * Static holder for one context; it returns null until init has run with a non-null context.
 */
package com.sybelio.utils;

import android.content.Context;

/** Holds the application context, set once by BaseLibrary.init / SharedPreferencesManager.createInstance. */
public class ContextProvider {

    private static Context sContext;

    public static void init(Context context) {
        if (context != null) {
            // The application context is kept when available, so the static field holds no
            // Activity.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
