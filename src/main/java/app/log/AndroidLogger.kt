/*
 * Implements Logger on top of android.util.Log. Only warn forwards a message, to Log.w. Every
 * other level has an empty body and drops what it gets.
 */
package app.log

import android.util.Log

class AndroidLogger : Logger {
    override fun info(tag: String, msg: String) {

    }

    override fun debug(tag: String, msg: String) {

    }

    override fun error(tag: String, msg: String) {

    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {

    }

    override fun errorWithThrowable(tag: String, msg: String, error: Throwable) {

    }

    override fun printThrowable(tag: String, error: Throwable) {

    }
}
