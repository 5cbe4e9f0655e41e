/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun delayOneSecond() {
    delay(1000L)
}
