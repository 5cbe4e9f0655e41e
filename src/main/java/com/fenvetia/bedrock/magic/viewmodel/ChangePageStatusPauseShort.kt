/*
 * Suspends the caller for 260 ms without blocking its thread; cancellation ends the wait early.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

private suspend fun changePageStatusPauseShort() {
    delay(260L)
}
