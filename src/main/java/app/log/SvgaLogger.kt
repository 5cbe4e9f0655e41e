/*
 * Each method returns at once unless LogConfig has logging enabled. Otherwise it forwards to the
 * current Logger, and does nothing if no logger is set. The tag defaults to "SVGALog" everywhere
 * except printThrowable.
 */
package app.log

/**
 * 内部日志代理
 */
object SvgaLogger {
    private const val TAG = "SVGALog"

    /**
     * tag has a default but comes before msg, so a caller who leaves out tag must pass msg by
     * name.
     */
    fun debug(tag: String = TAG, msg: String) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.debug(tag, msg)
    }

    fun error(tag: String = TAG, msg: String) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.error(tag, msg)
    }

    fun errorWithThrowable(tag: String = TAG, msg: String, error: Throwable) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.errorWithThrowable(tag, msg, error)
    }

    /**
     * There is no default tag here, so a caller always supplies one.
     */
    fun printThrowable(tag: String, error: Throwable) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.printThrowable(tag, error)
    }

    fun info(tag: String = TAG, msg: String) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.info(tag, msg)
    }

    fun verbose(tag: String = TAG, msg: String) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.verbose(tag, msg)
    }

    fun warn(tag: String = TAG, msg: String) {
        if (!LogConfig.isLogEnabled()) return
        LogConfig.currentLogger()?.warn(tag, msg)
    }
}
