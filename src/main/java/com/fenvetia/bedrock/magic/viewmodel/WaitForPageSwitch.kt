/*
 * Suspends the calling coroutine for 1000 ms without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun waitForPageSwitch() {
    delay(1000)
}
