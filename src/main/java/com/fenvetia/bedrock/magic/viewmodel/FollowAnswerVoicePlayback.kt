/*
 * Voice playback steps for the follow-answer screen, written as suspend extensions on the view
 * model that share its player and its curFollowData state. Tip and original playback follow the
 * same order: set a playing flag, play a clip through DDStudyVoiceUtils, halt the player, wait 50
 * ms on the main dispatcher, then clear the flag. The separate 150 ms delay functions only suspend
 * and play nothing.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context

import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 重新跟读：先播放鼓励语音，再播放原音
private suspend fun MagicStudyFollowAnswerFragmentViewModel.reFollow(
    context: Context,
    pageData: MagicFollowAnswerData?
) {
    DDStudyVoiceUtils.playPhraseGuide(
        context,
        player,
        "ENCO"
    )
    DDStudyVoiceUtils.playVoiceWithPath(
        player,
        context,
        curFollowData.value?.guidance?.voiceUrl
    )
    // The stored result is cleared only after both play calls have returned.
    pageData?._resultData = null
}

// 跟读播放辅导语音
suspend fun playTipDelay() = coroutineScope {
    delay(150)
}

suspend fun MagicStudyFollowAnswerFragmentViewModel.playTipBody(
    context: Context,
    tipVoiceUrl: String?
) = coroutineScope {
    curFollowData.value = curFollowData.value?.apply { _isTipPlaying = true }
    DDStudyVoiceUtils.playVoiceWithPath(player, context, tipVoiceUrl)
    // Turning off playWhenReady and stopping the player leaves it idle before the flag is cleared.
    player?.playWhenReady = false
    player?.stop()

    // 需要切到主程
    withContext(Dispatchers.Main) {
        delay(50)
    }
    curFollowData.value = curFollowData.value?.apply { _isTipPlaying = false }
}

// 跟读播放原音
suspend fun playOriginDelay() = coroutineScope {
    delay(150)
}

suspend fun MagicStudyFollowAnswerFragmentViewModel.playOriginBody(context: Context) =
    coroutineScope {
        curFollowData.value =
            curFollowData.value?.apply { _isOriginPlaying = true }
        DDStudyVoiceUtils.playVoiceWithPath(
            player,
            context,
            curFollowData.value?.guidance?.voiceUrl
        )
        player?.playWhenReady = false
        player?.stop()
        // 需要切到主程
        withContext(Dispatchers.Main) {
            // The origin flag stays true until this main-thread wait ends.
            delay(50)
        }
        curFollowData.value =
            curFollowData.value?.apply { _isOriginPlaying = false }
    }
