/*
 * Runs playingLoop on the main dispatcher again and again until it clears shouldContinue, which
 * both loops share through one Ref.BooleanRef.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudySpeakFragmentViewModel.playPageLoop(
        shouldContinue: Ref.BooleanRef) {
    while (true) {
        if (shouldContinue.element) {
            // Keep polling.
        }
        else {
            break
        }
        withContext(Dispatchers.Main) {
            playingLoop(shouldContinue)
        }
    }
}
