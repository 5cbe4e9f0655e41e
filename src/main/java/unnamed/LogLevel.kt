package unnamed

/**
 * Log levels of AppLogger; a higher value is more severe.
 */
enum class LogLevel(val value: Int) {
    INFO(4),
    ERROR(6)
}
