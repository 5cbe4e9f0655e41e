package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeGate(private var continuation: Continuation<Boolean>?) {

    // Resumes the stored continuation at most once; later calls do nothing.
    fun resume(value: Boolean) {
        // Cleared under the lock but resumed outside it, so concurrent callers cannot both get the
        // continuation and resumed code never runs holding this monitor.
        synchronized(this) {
            continuation?.also {
                continuation = null
            }
        }?.resume(value)
    }
}
