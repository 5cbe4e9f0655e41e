/*
 * Plays the current page's teacher audio through the view model's player, then calls stopRecord.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

internal suspend fun playTeacherAudio(viewModel: MagicTeacherCorrectWorkDetailViewModel, view: View) {
    val mediaPlayer = viewModel.player
    val context = view.context
    viewModel.apply {
        // Null when curPageData has no value, and still passed to playVoice.
        val url = curPageData.value?.teacherAudioUrl
        DDStudyVoiceUtils.playVoice(mediaPlayer, context, url)
        stopRecord()
    }
}
