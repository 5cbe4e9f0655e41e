/*
 * Applies an audio upload result to the current page, or shows a failure toast when the url is
 * null or empty.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData

/**
 * 语音上传结果回填到当前页；失败时弹 toast。
 */
internal fun applyUploadedAudio(
    viewModel: MagicTeacherCorrectViewModel,
    response: MagicTeacherCorrectUploadOssData,
) {
    if (!response.url.isNullOrEmpty()) {
        // Reassigning the same mutated object pushes a fresh value to the holder; a null page
        // stays null.
        viewModel.curPageData.value = viewModel.curPageData.value?.apply {
            teacherAudioUrl = response.url
            _teacherTempAudioTime = 0
        }
        viewModel.editMode.value = MagicTeacherCorrectViewModel.MODE_EDIT
    } else {
        ToastHelper.showToast("语音上传失败，请检查网络~")
    }
    viewModel.isShowLoading.value = false
}
