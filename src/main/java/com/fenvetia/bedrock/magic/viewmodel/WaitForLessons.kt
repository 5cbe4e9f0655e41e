/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun waitForLessons() {
    delay(100)
}
