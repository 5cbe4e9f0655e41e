/*
 * Stops the engine when present and clears the recording flag on the current follow data.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun stopRecordEngine(viewModel: MagicStudyFollowReadFragmentViewModel) {
    viewModel.recordEngine?.onClickRecordStop()
    viewModel.curFollowData.value = viewModel.curFollowData.value?.apply {
        _isRecording = false
    }  // 更新UI状态
}
