/*
 * Suspends the calling coroutine for five seconds without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun delayBottomControl() {
    delay(5 * 1000L)
}
