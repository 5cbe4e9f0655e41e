/*
 * Builds log folder paths under the app's external files directory, or the internal files
 * directory when that is missing, each ending in a separator. It also holds a user agent read from
 * the http.agent property.
 */
package com.sybelio.config;

import android.content.Context;

import com.sybelio.utils.ContextProvider;

import java.io.File;

/** Log folders and the user agent reported with statistics. */
public class YrConfig {

    public static String sUserAngent = System.getProperty("http.agent");

    private static String logRoot() {
        Context context = ContextProvider.getApplicationContext();
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null && context != null) {
            base = context.getFilesDir();
        }
        // With no context, or no directory at all, the root becomes just the separator plus "log"
        // plus a separator.
        return (base == null ? "" : base.getAbsolutePath()) + File.separator + "log" + File.separator;
    }

    public static String getCrashLogPath() {
        return logRoot() + "crash" + File.separator;
    }

    public static String getBehaviourLogPath() {
        return logRoot() + "behaviour" + File.separator;
    }

    public static String getFileLoggerPath() {
        return logRoot() + "file" + File.separator;
    }
}
