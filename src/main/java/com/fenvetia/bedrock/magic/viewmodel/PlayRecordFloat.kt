/*
 * Plays the current page's teacher audio through the shared player, then calls stopPlayback once
 * that call returns.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

internal suspend fun MagicTeacherCorrectViewModel.playRecordFloat(v: View) {
    DDStudyVoiceUtils.playVoiceWithPath(player, v.context, curPageData.value?.teacherAudioUrl)
    stopPlayback()
}
