/*
 * Uploads a bitmap through the repository under a name built exactly as for audio, so a page's
 * image and audio get the same name string.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.graphics.Bitmap
import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository

/**
 * 调 OSS 接口上传图片。
 */
internal suspend fun requestImageUpload(
    viewModel: MagicTeacherCorrectViewModel,
    bitmap: Bitmap,
): MagicTeacherCorrectUploadOssData {
    // Without detail data the chapter part is empty, giving names like _2.
    val chapterId = viewModel.detailData?.chapterId ?: ""
    val curPageData = viewModel.curPageData.value
    val fileName = "${chapterId}_${curPageData?._index}"

    return DDStudyRepository.uploadCorrectImage(bitmap, fileName)
}
