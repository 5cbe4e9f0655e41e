/*
 * Suspends the calling coroutine for 50 ms; playSelfAudio calls it after stopping the player.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.delay

suspend fun MagicStudyReadFragmentViewModel.delayAfterSelfStop() = run {
    delay(50L)
}
