/*
 * Plays the current sentence's latest recorded audio through the view model's player, setting the
 * sentence's self-playing flag before the call and clearing it after the player is stopped and a
 * short pause.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DDStudyDubbingFragmentViewModel.startSelfPlayback(context: Context) {
        recording = false
        currentSentence.value?._isSelfPlaying = true
        // Re-sets the same sentence on the holder, because changing the flag in place does not
        // replace the holder's value.
        currentSentence.value = currentSentence.value
        DDStudyVoiceUtils.playVoiceWithPath(player, context, currentSentence.value?.latestAudioUrl)
        player?.playWhenReady = false
        player?.stop()
        // Waits 50 ms on the IO dispatcher before the self-playing flag is cleared.
        withContext(Dispatchers.IO) {
            delay(50L)
        }
        recording = false
        currentSentence.value?._isSelfPlaying = false
        currentSentence.value = currentSentence.value
}
