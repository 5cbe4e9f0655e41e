/*
 * Hands out content through take() once, after which every take() returns null, though content
 * stays readable directly.
 */
package app.util

open class SingleUseHolder<T>(val content: T) {
    private var consumed = false
    val isConsumed: Boolean get() = consumed

    fun take(): T? {
        if (consumed) return null
        consumed = true
        return content
    }
}
