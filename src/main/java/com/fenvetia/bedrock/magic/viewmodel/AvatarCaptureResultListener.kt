/*
 * Camera counterpart of the album listener. It takes the first image path from the capture result
 * and uploads it in a coroutine, which updates the profile model when done.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.lzy.imagepicker.bean.ImageItem
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import app.fragment.ImagePicker

class AvatarCaptureResultListener constructor(
    private val activity: FragmentActivity,
    private val model: DDUserProfileFragmentViewModel,
) : ImagePicker.ImageSelectCallback {
    override fun onCancel() {
    }

    override fun onResult(requestCode: Int, data: Intent?) {
        // A null intent, a missing extra or a non-list extra leaves images null, and the callback
        // returns without feedback.
        val images = data?.getSerializableExtra("extra_result_items") as? ArrayList<ImageItem>
        if (images?.isNotEmpty() == true) {
            val cropImagePath = images[0].path ?: ""
            if (TextUtils.isEmpty(cropImagePath)) {
                ToastHelper.show("截取图片失败")
                return
            }
            // The task switches to Dispatchers.IO itself, so the upload leaves the main thread
            // whatever dispatcher launches it.
            commonScope.launchInScope {
                avatarCaptureUrlResultTask(activity, cropImagePath, model)
            }
        }
    }
}
