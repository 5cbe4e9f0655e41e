/*
 * Turns on the shared loading flag before an audio upload starts.
 */
package com.fenvetia.bedrock.magic.viewmodel

/** 标记开始上传语音（显示 loading）。 */
internal fun markAudioUploading(viewModel: MagicTeacherCorrectViewModel) {
    viewModel.isShowLoading.value = true
}
