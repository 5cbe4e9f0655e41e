/*
 * Starts a scored recording of the current read item's text and records when the start was
 * attempted. On Main it builds an `OralRecordBean` with fixed engine settings, passes it to
 * `recordEngine`, and marks the item as recording.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.recordengine.OralRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyReadFragmentViewModel.startRecordAndStamp() {
    withContext(Dispatchers.Main) {
        // When the content is missing or empty, nothing starts, but `recordTime` is still stamped.
        if (!curReadData.value?.content.isNullOrEmpty()) {
            try {
                val oralRecordBean = OralRecordBean()
                oralRecordBean.model = "E"
                oralRecordBean.voiceCoefficient = "1.4"
                oralRecordBean.voiceEngine = "yiqi"
                oralRecordBean.voiceText = curReadData.value?.content
                oralRecordBean.vadEnable = true
                oralRecordBean.vadTimeOutMs = 3000
                oralRecordBean.realTimeOfflineResult = true
                oralRecordBean.isUseOfflineSpeech = true
                recordEngine?.onClickRecordStart(oralRecordBean)
                // This flag is set even when `recordEngine` is null and no start call was made.
                curReadData.value = curReadData.value?.apply { _isRecording = true }
            } catch (error: Throwable) {
                // Any throwable from building or starting the recording clears the recording flag
                // and shows a toast.
                curReadData.value = curReadData.value?.apply { _isRecording = false }
                ToastHelper.showToast("打分启动失败")
                error.printStackTrace()
            }
        }
    }
    recordTime = System.currentTimeMillis()
}
