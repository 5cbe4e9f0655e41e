/*
 * Plays the user's own recording of the current item with the same flag, stop and wait sequence,
 * using delayAfterSelfStop for the pause and never starting a recording afterwards.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MagicStudyReadFragmentViewModel.playSelfAudio(context : Context) = run {
    playing = false
    curReadData.value = curReadData.value?.let {
        it._isSelfPlaying = true
        it
    }
    DDStudyVoiceUtils.playVoice(
        mExoPlayer = player,
        ctx = context,
        curReadData.value?._selfAudioUrl
    )
    player?.playWhenReady = false
    player?.stop()
    withContext(Dispatchers.IO) {
        // delayAfterSelfStop waits 50 ms, the same pause used after reference playback.
        delayAfterSelfStop()
    }
    this.playing = false
    curReadData.value = curReadData.value?.let {
        it._isSelfPlaying = false
        it
    }
}
