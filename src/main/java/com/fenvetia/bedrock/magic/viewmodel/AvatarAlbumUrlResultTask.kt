/*
 * Uploads the picked album image on Dispatchers.IO, then applies the result on Dispatchers.Main so
 * the toasts and model updates run on the main thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun avatarAlbumUrlResultTask(
    activity: FragmentActivity,
    cropImagePath: String,
    model: DDUserProfileFragmentViewModel,
) {
    val result = withContext(Dispatchers.IO) {
        avatarCaptureUpload(activity, cropImagePath)
    }
    withContext(Dispatchers.Main) {
        applyAvatarResult(result, model)
    }
}
