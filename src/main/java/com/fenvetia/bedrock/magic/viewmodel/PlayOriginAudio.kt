/*
 * Plays the current item's reference audio and flags the item as playing meanwhile, then stops the
 * player, waits 50 ms, clears the flag and, if autoRecord is true, starts recording.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MagicStudyReadFragmentViewModel.playOriginAudio(context: Context) =
    run {
        playing = false
        // The item is changed in place and written back; a null item stays null, and playVoice
        // then receives a null URL.
        curReadData.value = curReadData.value?.let {
            it._isOriginPlaying = true
            it
        }
        DDStudyVoiceUtils.playVoice(
            mExoPlayer = player,
            ctx = context,
            curReadData.value?.audioUrl
        )
        player?.playWhenReady = false
        player?.stop()
        withContext(Dispatchers.IO) {
            delay(50L)
        }
        playing = false
        curReadData.value = curReadData.value?.let {
            it._isOriginPlaying = false
            it
        }
        // This runs only after the player is stopped and the flag is cleared.
        if (autoRecord.value == true) {
            startRecord(context)
        }
    }
