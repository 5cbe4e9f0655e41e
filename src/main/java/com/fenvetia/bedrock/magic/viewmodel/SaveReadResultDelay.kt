/*
 * Suspends the calling coroutine for 1200 ms without blocking its thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun MagicStudyReadFragmentViewModel.delayAfterSaveResult() = run {
    delay(1200L)
}
