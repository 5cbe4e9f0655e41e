/*
 * Passes the content of a one-shot value to the handler only when take() yields non-null.
 */
package com.fenvetia.bedrock.model

import androidx.lifecycle.Observer
import app.task.OnceValue

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<OnceValue<out T>> {
    override fun onChanged(t: OnceValue<out T>?) {
        t?.take()?.run(onEventUnhandledContent)
    }
}
