/*
 * Public calls tag messages with a LogLevel and route them through one private log method, which
 * filters them against the mutable level.
 */
package unnamed

object AppLogger {
    var level = LogLevel.ERROR

    // Only reads the levels; no output is produced.
    private fun log(level: LogLevel, message: String, throwable: Throwable? = null) {
        // A level whose value equals the configured one passes this check.
        if (level.value < this.level.value)
            return
    }

    fun logError(message: String) {
        log(LogLevel.ERROR, message)
    }

    fun logException(message: String, throwable: Throwable) {
        log(LogLevel.ERROR, message, throwable)
    }

    fun logInfo(message: String) {
        log(LogLevel.INFO, message)
    }
}
