/*
 * Applies a work-detail network result to the view model. When the response's success flag is
 * true, it tags each homework item with its position. For an uncorrected chapter it also fills in
 * teacher image and audio URLs from preferences. It then publishes the data and refreshes the page
 * adapter. A false flag toasts the server's info message, and non-success results do nothing.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.sybelio.library.network.YQResult
import com.sybelio.utils.SharedPreferencesManager

internal suspend fun handleWorkDetailResult(
    result: YQResult<HttpResult<MagicTeacherCorrectDetailData>>,
    viewModel: MagicTeacherCorrectWorkDetailViewModel
) {
    when (result) {
        is YQResult.Success -> {
            if (result.data?.success == true) {
                val data = result.data?.data
                data?.homeWorkInfos?.forEachIndexed { index, homeWorkInfo ->
                    homeWorkInfo?._index = index
                    if (data.status == MagicTeacherCorrectDetailData.CORRECT_STATUS_NOT_CORRECT) { //未批改,直接使用老师的缓存数据
                        // The key joins user id, chapter id and the student picture URL, so each
                        // cached entry belongs to one picture in one chapter.
                        val imageUrlKey = "SP_KEY_TEACHER_CORRECT_IMAGE_URL" + LoginUtils.getUserId() + "_" + data.chapterId + "_" + homeWorkInfo?.userPicUrl
                        val cachedImageUrl = SharedPreferencesManager.getString("br_config_sp", imageUrlKey, "")
                        // An empty default means no cached entry, so the URL from the server is
                        // kept.
                        if (cachedImageUrl.isNotEmpty()) {
                            homeWorkInfo?.teacherPicUrl = cachedImageUrl
                        }
                        val audioUrlKey = "SP_KEY_TEACHER_CORRECT_AUDIO_URL" + LoginUtils.getUserId() + "_" + data.chapterId + "_" + homeWorkInfo?.userPicUrl
                        val cachedAudioUrl = SharedPreferencesManager.getString("br_config_sp", audioUrlKey, "")
                        if (cachedAudioUrl.isNotEmpty()) {
                            homeWorkInfo?.teacherAudioUrl = cachedAudioUrl
                        }
                    }
                }
                viewModel.detailData.value = data
                // Must come after the assignment, since the adapter reads its count and items from
                // detailData.
                viewModel.pageAdapter.notifyDataSetChanged()
            } else {
                ToastHelper.showToast(result.data?.info)
            }
        }

        else -> {

        }
    }
}
