/*
 * Builds a recording request from the current material text, starts the record engine with it and
 * marks the follow data as recording.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.recordengine.OralRecordBean

fun startRecordEngine(viewModel: MagicStudyFollowReadFragmentViewModel) {
    val text = viewModel.curFollowData.value?.material?.text

    // Missing or empty text returns before starting anything or touching the recording flag.
    if (text.isNullOrEmpty()) {
        return
    }
    try {
        val recordData = OralRecordBean().apply {
            model = "E"
            voiceCoefficient = "1.4"
            voiceEngine = "yiqi"
            voiceText = viewModel.curFollowData.value?.material?.text
            vadEnable = true
            vadTimeOutMs = 3000
            realTimeOfflineResult = true
            isUseOfflineSpeech = true
        }
        // If recordEngine is null, nothing starts but the flag below is still set to true.
        viewModel.recordEngine?.onClickRecordStart(recordData)
        // 更新UI状态
        viewModel.curFollowData.value = viewModel.curFollowData.value?.apply {
            _isRecording = true
        }
    } catch (e: Throwable) {
        // 失败时更新UI状态
        viewModel.curFollowData.value = viewModel.curFollowData.value?.apply {
            _isRecording = false
        }
        ToastHelper.showToast("打分启动失败")
        e.printStackTrace()
    }
}
