/*
 * Clears loading and hands a non-empty uploaded url back to the caller through its ref.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData
import kotlin.jvm.internal.Ref

/** 图片上传结果回填：拿服务端 url 作为新 imgUrl。 */
internal fun applyUploadedImage(
    viewModel: MagicTeacherCorrectViewModel,
    response: MagicTeacherCorrectUploadOssData,
    imgUrl: Ref.ObjectRef<String?>,
) {
    viewModel.isShowLoading.value = false
    // On a null or empty url the ref keeps its earlier value.
    if (!response.url.isNullOrEmpty()) {
        imgUrl.element = response.url
    }
}
