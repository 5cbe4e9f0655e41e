/*
 * Starts a scored recording of the current sentence by building an OralRecordBean from its text
 * and handing it to audioRecordEngine. On success the sentence is flagged as recording; any
 * exception clears the flag and shows a toast.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.recordengine.OralRecordBean

internal suspend fun DDStudyDubbingFragmentViewModel.`startRecording`(): Unit = this.run {
    // Null or empty content skips everything, leaving flags untouched and showing no toast.
    if (currentSentence.value?.content?.isNotEmpty() == true) {
        kotlin.runCatching {
            var oralRecordBean = OralRecordBean()
            oralRecordBean.run {
                model = "E"
                voiceCoefficient = "1.4"//分数系数
                voiceEngine = "yiqi"
                voiceText = currentSentence.value?.content//题目文本
                vadEnable = true//语音活动检测
                // 1000 * 60 gives 60 000 ms, one minute.
                vadTimeOutMs = 1000 * 60    //vad最大超时时间
                realTimeOfflineResult = true// 实时回调本地解码结果
                isUseOfflineSpeech = true//本地引擎开关
            }
            // A null engine is skipped silently, yet the sentence is still flagged as recording.
            audioRecordEngine?.onClickRecordStart(oralRecordBean)
            currentSentence.value = currentSentence.value?.apply {
                _isRecording = true
            }
        }.onFailure {
            currentSentence.value = currentSentence.value?.apply {
                _isRecording = false
            }
            ToastHelper.showToast("打分启动失败")
            it.printStackTrace()
        }
    }
}
