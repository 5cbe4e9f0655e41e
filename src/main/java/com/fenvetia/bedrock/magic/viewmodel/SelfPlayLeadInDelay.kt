/*
 * Suspends the calling coroutine for 150 ms; it reads no view model state.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun MagicStudyReadFragmentViewModel.delayBeforeSelfPlay() = run {
    delay(150L)
}
