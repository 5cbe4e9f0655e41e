package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspends until the original audio finishes, then stops the player and starts recording only when
 * auto-record is on.
 */
suspend fun MagicStudyReadFragmentViewModel.playOriginAudio(context: Context) =
    run {
        setPlaying(false)
        // Flag is set in place; a null value stays null.
        getCurReadData().value = getCurReadData().value?.let {
            it._isOriginPlaying = true
            it
        }
        DDStudyVoiceUtils.awaitVoicePlayEnd(
            player = getPlayer(),
            context = context,
            getCurReadData().value?.audioUrl
        )
        getPlayer()?.playWhenReady = false
        getPlayer()?.stop()
        withContext(Dispatchers.IO) {
            delay(50L)
        }
        setPlaying(false)
        getCurReadData().value = getCurReadData().value?.let {
            it._isOriginPlaying = false
            it
        }
        if (getAutoRecord().value == true) {
            startRecord(context)
        }
    }
