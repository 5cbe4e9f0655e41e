/*
 * Plays the recording at recordPath through the model's player, suspends until playback ends, then
 * calls stopPlayback.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

suspend fun MagicTeacherCorrectViewModel.playRecordVoice(view: View) {
    DDStudyVoiceUtils.awaitVoicePlayEnd(player, view.context, recordPath.value, true)
    stopPlayback()
}
