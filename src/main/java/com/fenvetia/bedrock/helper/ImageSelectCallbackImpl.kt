/*
 * Receives the picker's result and answers a pending Flutter method call with the compressed bytes
 * of the first selected image, or with null when nothing usable was picked. Compression and
 * reading run on the IO dispatcher inside commonScope, then the reply is posted on the main
 * thread.
 */
package com.fenvetia.bedrock.helper

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.util2.BitmapHelper
import app.util2.FileUtils2
import app.fragment.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description：拍照或者相册提取图片回调
 */
class ImageSelectCallbackImpl(private val result: MethodChannel.Result?, private val activity: Activity) :
    ImagePicker.ImageSelectCallback {

    override fun onResult(requestCode: Int, intent: Intent?) {
        // The safe cast yields null when the extra is missing or is not a list, which leads to the
        // null reply below.
        val imageList = intent?.getSerializableExtra(com.lzy.imagepicker.ImagePicker.EXTRA_RESULT_ITEMS) as? ArrayList<*>
        if (imageList != null && !imageList.isEmpty()) {
            // 选择照片成功
            val item = imageList[0] as ImageItem
            // Only the first selected item is used, and a null or empty path is answered with null
            // at once.
            val cropImagePath = item.path ?: ""
            if (TextUtils.isEmpty(cropImagePath)) {
                result?.success(null)
                return
            }
            commonScope.launchInScope {
                val bytes = withContext(Dispatchers.IO) {
                    FileUtils2.readBytes(BitmapHelper.compressAndDescribeInstance(activity, cropImagePath))
                }
                // Flutter channel results are answered on the main thread.
                withContext(Dispatchers.Main) { result?.success(bytes) }
            }
        } else {
            result?.success(null)
        }
    }

    /**
     * Cancelling sends no reply.
     */
    override fun onCancel() {}
}
