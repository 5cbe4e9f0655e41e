/*
 * Declares one no-argument method, onComplete, that implementers are notified through.
 */
package app.dialog

interface SimpleCallback {
    fun onComplete()
}
