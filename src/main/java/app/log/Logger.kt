/*
 * The logging contract: one method per level, plus two that also take a Throwable. LogConfig holds
 * the implementation in use.
 */
package app.log

/**
 * 日志接口
 */
interface Logger {
    fun info(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun verbose(tag: String, msg: String)
    fun errorWithThrowable(tag: String, msg: String, error: Throwable)
    fun printThrowable(tag: String, error: Throwable)
}
