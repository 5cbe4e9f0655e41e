/*
 * Saves the teacher's correction for the current page and closes the screen. If marks were drawn,
 * the composed bitmap is uploaded and the returned URL is stored on curPageData. A missing bitmap
 * or an empty upload URL shows a toast and returns before anything is saved. The audio and image
 * URLs are then written to shared preferences under keys built from user id, chapter id and the
 * student picture URL.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import app.util2.ActivityUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView
import com.sybelio.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagicTeacherCorrectViewModel.saveEdit(view: View, correctEditViewRes: Int) {
    val correctEditView = view.rootView.findViewById<MagicTeacherCorrectEditView>(correctEditViewRes)
    // The correction image is only composed and uploaded when marks were drawn
    if (correctEditView.rectData.isNotEmpty()) {
        val bitmap = correctEditView.correctImageBitmap
        if (bitmap == null) {
            ToastHelper.showToast("合成失败，请重新合成～")
            return
        }
        val url = uploadImage(bitmap)
        if (url == null || url.isEmpty()) {
            ToastHelper.showToast("批改图片上传失败，请检查网络~")
            return
        }
        curPageData.value?.apply { teacherPicUrl = url }
    }
    // The audio URL is written only when it is non-empty, but the image URL below is written even
    // when it is null.
    val isSaveAudio =  curPageData.value?.teacherAudioUrl?.isNotEmpty() == true
    if (isSaveAudio)
        SharedPreferencesManager.putString("br_config_sp",
            "SP_KEY_TEACHER_CORRECT_AUDIO_URL${LoginUtils.getUserId()}_${detailData?.chapterId}_${curPageData.value?.userPicUrl}",
            curPageData.value?.teacherAudioUrl
        )
    SharedPreferencesManager.putString("br_config_sp",
        "SP_KEY_TEACHER_CORRECT_IMAGE_URL${LoginUtils.getUserId()}_${detailData?.chapterId}_${curPageData.value?.userPicUrl}",
        curPageData.value?.teacherPicUrl
    )
    // Finishing the activity is a UI call, so it runs on Main whatever dispatcher the caller used.
    withContext(Dispatchers.Main) {
        ActivityUtils.findActivity(view)?.finish()
    }
}
