/*
 * Suspends the caller for 1000 ms without blocking its thread; cancellation ends the wait early.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

private suspend fun changePageStatusPauseAgain() {
    delay(1000L)
}
