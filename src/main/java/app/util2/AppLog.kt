/*
 * Routes tagged log calls toward android.util.Log, but only the two warning methods write
 * anything, passing Log.w either the message or the String.format result; the other methods only
 * run String.format or do nothing.
 */
package app.util2

import android.util.Log

object AppLog {

    const val DEBUG = false

    fun logTrace(tag: String?, msg: String?) {
    }

    fun logDebug(tag: String, msg: String?, vararg args: Any?) {
        try {
            String.format(msg ?: "", *args)
        } catch (e: Throwable) {
        }
    }

    fun logVerbose(tag: String?, format: String?, vararg args: Any?) {
        try {
            String.format(format ?: "", *args)
        } catch (e: Throwable) {
        }
    }

    fun logInfo(tag: String?, format: String?, vararg args: Any?) {
        try {
            String.format(format ?: "", *args)
        } catch (e: Throwable) {
        }
    }

    fun logWarning(tag: String?, msg: String?) {
        Log.w(tag, msg ?: "")
    }

    fun logWarningFormatted(tag: String?, format: String?, vararg args: Any?) {
        try {
            // A format string that does not fit the arguments throws here, the exception is
            // caught, and no warning is written.
            val value = String.format(format ?: "", *args)
            Log.w(tag, value)
        } catch (e: Throwable) {
        }
    }

    fun logError(tag: String?, msg: String?) {
    }

    fun logFatal(tag: String?, msg: String?) {
    }
}
