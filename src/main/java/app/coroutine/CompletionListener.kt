/*
 * Single-method callback interface whose implementers receive an argument-free onComplete
 * notification.
 */
package app.coroutine

interface CompletionListener {
    fun onComplete()
}
