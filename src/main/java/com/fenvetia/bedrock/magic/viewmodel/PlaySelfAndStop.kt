/*
 * Flags the current follow item as self-playing, starts its self-recorded audio and halts the
 * player straight away, then clears the flag after a short wait.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 播放自己的音频
 */
suspend fun MagicStudyFollowReadFragmentViewModel.playSelfAndStop(context: Context) {
    this.curFollowData.value = this.curFollowData.value?.apply {
        isSelfPlaying = true
    }
    DDStudyVoiceUtils.playVoice(player, context, this.curFollowData.value?.selfAudioUrl)
    //思路就是直接中断即可
    player?.playWhenReady = false
    player?.stop()
    // The flag stays set through this 50 ms pause.
    withContext(Dispatchers.IO) {
        delay(50)
    }
    this.curFollowData.value = this.curFollowData.value?.apply {
        isSelfPlaying = false
    }
}
