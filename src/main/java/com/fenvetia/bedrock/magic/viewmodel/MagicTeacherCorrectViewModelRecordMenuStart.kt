/*
 * Starts recording into a fresh temporary MP3 path, sends progress and completion to
 * RecordResourceObserver, then sets isRecording.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.magic.utils.DDStudyVoiceUtils

fun MagicTeacherCorrectViewModel.startRecording() {
    recordResource.setIRecordCallBack(RecordCallbackStub())
    recordResource.startRecord(RecordResourceObserver(this), DDStudyVoiceUtils.createTempMp3Path())
    isRecording.value = true
}
