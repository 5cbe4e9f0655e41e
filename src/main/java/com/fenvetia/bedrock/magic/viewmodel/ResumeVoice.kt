/*
 * Plays the fixed resume guide phrase through the view model's shared player.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

/**
 * 播放恢复的播报
 */
suspend fun MagicStudyFollowReadFragmentViewModel.playResumeVoice(context: Context) {
    DDStudyVoiceUtils.playPhraseGuide(context, player, "S-EN")
}
