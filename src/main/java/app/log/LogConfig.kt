/*
 * A process-wide switch and holder for the Logger that SvgaLogger writes through. Logging starts
 * disabled, with an AndroidLogger already installed.
 */
package app.log

/**
 * 日志配置类
 */
object LogConfig {
    private var enabled: Boolean = false
    private var logger: Logger? = AndroidLogger()

    fun currentLogger(): Logger? {
        return logger
    }

    /**
     * Both setters return this, so calls can be chained.
     */
    fun injectLogger(logImp: Logger): LogConfig {
        logger = logImp
        return this
    }

    fun isLogEnabled(): Boolean {
        return enabled
    }

    fun setLogEnabled(isEnabled: Boolean): LogConfig {
        enabled = isEnabled
        return this
    }
}
