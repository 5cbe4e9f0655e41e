package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import android.graphics.Bitmap

import com.fenvetia.bedrock.magic.repository.DDStudyRepository

/*
Shows loading and loads the page's teacher image, or the user's image when there is no teacher image.
 */
class MagicTeacherCorrectViewModelLoadImage(
    private val model: MagicTeacherCorrectViewModel,
    private val context: Context
) {
    suspend operator fun invoke(): Bitmap? {
        // The loading flag is raised here and not cleared in this class;
        // MagicTeacherCorrectViewModelApplyLoadedBitmap clears it.
        model.isShowLoading.value = true

        val curPageData = model.curPageData.value
        // An empty teacher URL falls back to the user URL. With no page data, an empty string is
        // passed.
        val workUrl = (if (!curPageData?.teacherPicUrl.isNullOrEmpty()) curPageData?.teacherPicUrl else curPageData?.userPicUrl)
            ?: ""
        return DDStudyRepository.loadBitmap(context, workUrl)
    }
}
