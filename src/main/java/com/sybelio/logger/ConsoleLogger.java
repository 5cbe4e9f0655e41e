/*
 * Prints each line to logcat at its own priority and appends the throwable's stack trace when
 * there is one.
 */
package com.sybelio.logger;

import android.util.Log;

/** Writes log lines to logcat. */
public class ConsoleLogger extends AbsLogger {

    @Override
    protected void log(int priority, String tag, String msg, Throwable tr) {
        // A null message is printed as the text "null", and a null tag becomes empty.
        String text = msg == null ? "null" : msg;
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag == null ? "" : tag, text);
    }
}
