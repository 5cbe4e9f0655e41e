/*
 * Compresses the chosen image and uploads the compressed file as the avatar, returning null when
 * compression yields no path.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.fragment.app.FragmentActivity
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDUserAcatarData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import app.util2.BitmapHelper
import java.io.File

internal suspend fun avatarCaptureUpload(
    activity: FragmentActivity,
    cropImagePath: String,
): YQResult<HttpResult<DDUserAcatarData>>? {
    val filePath = BitmapHelper.compressAndDescribeInstance(activity, cropImagePath)
    // Both null and empty paths skip the upload, and the caller then applies a null result, which
    // shows nothing.
    return if (filePath != null && filePath.isNotEmpty()) {
        //调用上传接口
        DDStudyRepository.instance.uploadAvatar(File(filePath))
    } else {
        null
    }
}
