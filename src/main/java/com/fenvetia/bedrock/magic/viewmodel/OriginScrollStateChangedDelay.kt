/*
 * Suspends the calling coroutine for 3000 milliseconds; cancellation ends it early.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayOriginScrollStateChanged() = delay(3000)
