package app.crash

import android.content.Context
import android.util.Log

/**
 * 崩溃捕获
 * Stands in for the crash-reporting SDK's handler: an uncaught exception is logged and then passed
 * on to the handler that was installed before, so the process still ends as it would without it.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    private var installed = false

    fun install(context: Context) {
        if (installed) return
        installed = true
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", StackTraceUtils.getStackTraceString(throwable))
        previousHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        private val handler by lazy { CrashHandler() }

        @JvmStatic
        fun getInstance(): CrashHandler = handler
    }
}
