package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Plays the recorded self audio; unlike playOriginAudio it never starts recording afterwards.
 */
suspend fun MagicStudyReadFragmentViewModel.playSelfAudio(context : Context) = run {
    setPlaying(false)
    getCurReadData().value = getCurReadData().value?.let {
        it._isSelfPlaying = true
        it
    }
    DDStudyVoiceUtils.awaitVoicePlayEnd(
        player = getPlayer(),
        context = context,
        getCurReadData().value?._selfAudioUrl
    )
    getPlayer()?.playWhenReady = false
    getPlayer()?.stop()
    // Pause after stop() before the self-playing flag is cleared.
    withContext(Dispatchers.IO) {
        delayAfterSelfStop()
    }
    this.setPlaying(false)
    getCurReadData().value = getCurReadData().value?.let {
        it._isSelfPlaying = false
        it
    }
}
