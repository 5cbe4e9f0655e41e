package com.fenvetia.bedrock.helper

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.util2.BitmapHelper
import app.util2.FileUtils2
import app.fragment.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.getCommonScope
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片选择回调
 */
class ImageSelectListener(private val result: MethodChannel.Result?, private val activity: Activity) : ImagePicker.ImageSelectCallback {

    override fun onResult(requestCode: Int, data: Intent?) {
        // A missing intent or an extra that is not an ArrayList gives null, which is answered the
        // same way as an empty selection.
        val images = data
            ?.getSerializableExtra(com.lzy.imagepicker.ImagePicker.EXTRA_RESULT_ITEMS) as? ArrayList<*>
        if (images.isNullOrEmpty()) {
            result?.success(null)
            return
        }
        // Only the first picked item is used, and this cast throws if it is not an ImageItem.
        val firstImage = images[0] as ImageItem
        // A null path becomes empty so that one emptiness check covers both cases.
        val cropImagePath = firstImage.path ?: ""
        if (TextUtils.isEmpty(cropImagePath)) {
            result?.success(null)
            return
        }
        // The result is answered from the coroutine later, not before onResult returns.
        getCommonScope().launchInScope(block = {
            // 压缩操作放在 io 线程
            val imgBytes = withContext(Dispatchers.IO) {
                val compressPath = BitmapHelper.compressAndDescribeInstance(activity, cropImagePath)
                FileUtils2.readBytes(compressPath)
            }
            withContext(Dispatchers.Main) {
                // Switches back to Main because Flutter method-channel results are meant to be
                // sent on the platform thread.
                result?.success(imgBytes)
            }
        })
    }

    override fun onCancel() {}

}
