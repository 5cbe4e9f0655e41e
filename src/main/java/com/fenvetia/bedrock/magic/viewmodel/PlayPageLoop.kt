/*
 * Calls playPageTick on the main dispatcher over and over while the shared flag is true; a tick
 * clears the flag when its playing loop ends.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun MagicStudyAudioFragmentViewModel.playPageLoop(
    shouldContinue: Ref.BooleanRef
) {
    while (shouldContinue.element) {
        withContext(Dispatchers.Main) {
            playPageTick(shouldContinue)
        }
    }
}
