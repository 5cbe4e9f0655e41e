/*
 * Suspends the calling coroutine for one hundred milliseconds without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun delayHundredMillis() {
    delay(100L)
}
