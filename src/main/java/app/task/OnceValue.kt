/*
 * Wraps a value that take returns only once, returning null after that, while getContent always
 * returns it.
 */
package app.task

open class OnceValue<T>(private val content: T) {
    private var consumed = false

    fun take(): T? {
        if (consumed) {
            return null
        }
        consumed = true
        return content
    }

    fun isConsumed(): Boolean {
        return consumed
    }

    fun getContent(): T {
        return content
    }
}
