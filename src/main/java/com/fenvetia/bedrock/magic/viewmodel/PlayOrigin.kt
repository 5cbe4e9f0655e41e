/*
 * Plays the current sentence's voiceUrl through DDStudyVoiceUtils with the shared player. The
 * sentence is flagged as origin-playing before playback, and the flag is cleared after a 50 ms
 * playOriginWait on the IO dispatcher. isRecording stays false throughout. Each flag change
 * reassigns currentSentence.value so observers receive the mutated object.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DDStudyDubbingFragmentViewModel.startOriginPlayback(context: Context): Unit =
    this.run {
        isRecording = false
        currentSentence.value = currentSentence.value?.apply {
            _isOriginPlaying = true
        }
        DDStudyVoiceUtils.playVoiceWithPath(player, context, currentSentence.value?.voiceUrl)
        player?.playWhenReady = false
        player?.stop()
        withContext(Dispatchers.IO) {
            playOriginWait()
        }

        isRecording = false
        currentSentence.value = currentSentence.value?.apply {
            _isOriginPlaying = false
        }
    }
