/*
 * Uploads a local audio file through the repository, naming it from the chapter id and the current
 * page index.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository

/**
 * 调 OSS 接口上传音频文件。
 */
internal suspend fun requestAudioUpload(
    viewModel: MagicTeacherCorrectViewModel,
    path: String,
): MagicTeacherCorrectUploadOssData {
    val chapterId = viewModel.detailData?.chapterId ?: ""
    val curPageData = viewModel.curPageData.value
    // For example, chapter c1 and index 3 give c1_3, and a null page gives c1_null.
    val fileName = "${chapterId}_${curPageData?._index}"

    return DDStudyRepository.uploadCorrectAudio(path, fileName)
}
