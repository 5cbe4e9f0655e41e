/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

internal suspend fun changePageStatusDelay1000() = delay(1000)
