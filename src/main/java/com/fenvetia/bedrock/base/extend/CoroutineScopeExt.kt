/*
 * Three launch helpers, for a lifecycle owner, a view model and any coroutine scope, run block
 * inside a try that prints every throwable. Unless the throwable is a cancellation, the helper
 * then calls the optional error callback and logs an event through StatsHelper. The
 * single-argument overloads let a trailing lambda serve as the block.
 */
package com.fenvetia.bedrock.base.extend

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.core.helper.StatsHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchInLifecycle(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
) = lifecycleScope.launch {
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        // A cancellation is printed but skips both the callback and the stats event.
        if (throwable is CancellationException) return@launch
        // If the callback itself throws, the stats event is skipped and that exception escapes to
        // the scope's handler.
        error?.let { it(throwable) }
        // The event records only the throwable's toString, meaning its class name and message
        // without the stack trace.
        StatsHelper.logEventWithParams(
            "CrashHandler",
            "handleLaunchException",
            true,
            "throwable=$throwable"
        )
    }
}


fun ViewModel.launchInViewModel(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
) = viewModelScope.launch {
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is CancellationException) return@launch
        error?.let { it(throwable) }
        StatsHelper.logEventWithParams(
            "CrashHandler",
            "handleLaunchException",
            true,
            "throwable=$throwable"
        )
    }
}

fun CoroutineScope.launchInScope(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
) = launch {
    try {
        block()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is CancellationException) return@launch
        error?.let { it(throwable) }
        StatsHelper.logEventWithParams(
            "CrashHandler",
            "handleLaunchException",
            true,
            "throwable=$throwable"
        )
    }
}

/**
 * A trailing lambda binds to the last parameter (error); these take the trailing lambda as block.
 */
fun LifecycleOwner.launchInLifecycle(block: suspend () -> Unit) = launchInLifecycle(block, null)

fun ViewModel.launchInViewModel(block: suspend () -> Unit) = launchInViewModel(block, null)

fun CoroutineScope.launchInScope(block: suspend () -> Unit) = launchInScope(block, null)
