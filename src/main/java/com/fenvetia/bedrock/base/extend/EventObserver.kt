/*
 * Observer that passes an event's content to the callback only when take() yields non-null.
 */
package com.fenvetia.bedrock.base.extend

import androidx.lifecycle.Observer
import app.util.SingleUseHolder

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<SingleUseHolder<out T>> {
    override fun onChanged(event: SingleUseHolder<out T>?) {
        event?.take()?.let(onEventUnhandledContent)
    }
}
