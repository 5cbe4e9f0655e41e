/*
 * Plays the current item's original voice after a short pause and flags curFollowData as playing
 * while it runs, then starts recording if autoRecord is true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 播放原音
 */
suspend fun MagicStudyFollowReadFragmentViewModel.playOrigin(
    isFirstLoad: Boolean,
    context: Context,
    isNeedPhrase: Boolean
) {
    // 先在后台等待150ms，再回到主线程播放
    withContext(Dispatchers.IO) { delay(150) }
    withContext(Dispatchers.Main) {
        if (isFirstLoad) {
            DDStudyVoiceUtils.playPhraseGuide(context, player, "A-F-EN-RE")
        }
        // Assigning the value back, not just mutating it, is what makes the LiveData notify its
        // observers of the flag change.
        curFollowData.value = curFollowData.value?.apply {
            _isOriginPlaying = true
        }
        DDStudyVoiceUtils.playVoiceWithPath(player, context, curFollowData.value?.material?.voiceUrl)
        // Stops the player once playVoiceWithPath returns, before the playing flag is cleared.
        player?.playWhenReady = false
        player?.stop()
        withContext(Dispatchers.IO) { delay(50) }
        curFollowData.value = curFollowData.value?.apply {
            _isOriginPlaying = false
        }
        if (autoRecord.value == true) {
            startRecord(context)
        }
    }
}
