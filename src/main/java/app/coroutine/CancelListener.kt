/*
 * Single-method callback interface whose implementers receive an onCancel notification.
 */
package app.coroutine

interface CancelListener {
    fun onCancel()
}
