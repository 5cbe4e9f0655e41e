/*
 * Compresses the cropped image at cropImagePath and uploads the compressed file as the avatar,
 * returning the repository's result.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.fragment.app.FragmentActivity
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDUserAcatarData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult
import app.util2.BitmapHelper
import java.io.File

class AvatarUploadBlock(
    private val activity: FragmentActivity,
    private val cropImagePath:String
) {
    suspend operator fun invoke(): YQResult<HttpResult<DDUserAcatarData>>? {
        val compressImgPath = BitmapHelper.compressAndDescribeInstance(activity, cropImagePath)
        // A null or empty compressed path means no upload is made and null goes back to the
        // caller.
        compressImgPath ?: return null
        if (compressImgPath.isEmpty()) return null
        return DDStudyRepository.instance.uploadAvatar(File(compressImgPath))
    }
}
