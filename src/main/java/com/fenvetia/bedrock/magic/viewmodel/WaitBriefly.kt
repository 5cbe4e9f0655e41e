/*
 * Suspends the calling coroutine for 260 ms without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun waitBriefly() {
    delay(260)
}
