/*
 * Starts gallery picking and image cropping for an activity, then reports the outcome through an
 * ImageSelectCallback. pickImage opens the gallery, and PickResultListener turns the picked Uri
 * into a file path and puts it into the ImagePicker selection as its only item. It then opens
 * ImageCropActivity and passes that activity's result on unchanged. cropImage sends the system
 * crop action with an output file in the cache directory, and CropResultListener puts that file's
 * Uri into a successful result. The returned status only reports whether the launch worked; the
 * image itself arrives later through the callback.
 */
package com.fenvetia.bedrock.helper.takeimage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageCropActivity
import com.sybelio.download.CacheManager
import com.sybelio.logger.YrLogger
import com.sybelio.utils.Utils
import e.s.a.h.e.imagepicker.result.AvoidOnResult
import e.s.a.h.e.imagepicker.result.AvoidOnResult.ActivityResultListener
import app.fragment.ImagePicker.ImageSelectCallback
import com.lzy.imagepicker.ImagePicker as ImagePickerHolder
import java.io.File
import java.util.Date

class AlbumSelectUtil private constructor() {
    private var tempUri: Uri? = null
    /**
     * Written by setIntent on each crop request and read straight after by cropImage; the
     * singleton shares it across calls.
     */
    private var outputUri: Uri? = null
    private val logger = YrLogger("HeadPortraitManager")
    /**
     * Each read makes a new Uri, "<cacheDir>/<current millis>.jpg"; no file is created here.
     */
    private val imageUri: Uri
        get() {
            val imagesDir = CacheManager.getInstance().cacheDirectory
            val file = File(imagesDir.toString() + File.separator + Date().time + ".jpg")
            return Uri.fromFile(file)
        }

    private fun setIntent(activity: Activity?, intent: Intent?, uri: Uri?, orientate: Int) {
        if (intent != null) {
            // Read and write grant flags are added only on API 24 and above; both branches assign
            // a fresh cache-file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //android 7.0
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                outputUri = imageUri
            } else {
                outputUri = imageUri
            }
            intent.setDataAndType(uri, "image/*")
            intent.putExtra("crop", "true")
            // Any non-zero orientate asks for a 1:1 crop at 200x200 output; zero leaves the crop
            // shape free.
            if (orientate != 0) {
                intent.putExtra("aspectX", 1)
                intent.putExtra("aspectY", 1)
                intent.putExtra("outputX", CROP_OUTPUT_SIZE)
                intent.putExtra("outputY", CROP_OUTPUT_SIZE)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG)
            intent.putExtra("noFaceDetection", true) // no face detection
            // With return-data false the cropper writes to EXTRA_OUTPUT instead of returning a
            // bitmap, so the result listener depends on outputUri.
            intent.putExtra("return-data", false)
        }
    }

    fun cropImage(
        activity: Activity?,
        data: Uri?,
        orientate: Int,
        callBack: ImageSelectCallback
    ): PictureClipStatus {
        if (activity == null || data == null) {
            return PictureClipStatus.enPictureClipStatus_Params_Error
        }
        val localIntent = Intent("com.android.camera.action.CROP")
        setIntent(activity, localIntent, data, orientate)
        try {
            AvoidOnResult(activity).startForResult(
                localIntent,
                CropResultListener(callBack).apply { output = outputUri }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A launch exception, for example when no app handles the crop action, gives
            // Open_Failed, and the callback is not called.
            return PictureClipStatus.enPictureClipStatus_Open_Failed
        }
        return PictureClipStatus.enPictureClipStatus_Open_Success
    }

    fun pickImage(activity: Activity?, callBack: ImageSelectCallback): PictureClipStatus {
        if (null == activity) {
            return PictureClipStatus.enPictureClipStatus_Params_Error
        }
        val localIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        localIntent.type = "image/*"
        try {
            AvoidOnResult(activity).startForResult(
                localIntent,
                PickResultListener(activity, callBack)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return PictureClipStatus.enPictureClipStatus_Open_Failed
        }
        return PictureClipStatus.enPictureClipStatus_Open_Success
    }

    internal class PickResultListener(
        private val activity: Activity,
        private val callBack: ImageSelectCallback
    ) : ActivityResultListener {
        /**
         * resultCode is not checked here; a missing Intent or Uri, which is what a cancelled pick
         * gives, returns without calling the callback.
         */
        override fun onActivityResult(resultCode: Int, data: Intent?) {
            if (data == null || data.data == null) {
                return
            }
            val pickedUri = data.data
            val imgPath = Utils.getImageAbsolutePath(activity, pickedUri)
            if (!(imgPath != null && imgPath.isNotEmpty())) {
                return
            }
            val imageItem = ImageItem()
            imageItem.path = imgPath
            // Clearing before adding at index 0 means the crop activity sees exactly this one
            // image.
            ImagePickerHolder.getInstance().clearSelectedImages()
            ImagePickerHolder.getInstance().addSelectedImageItem(0, imageItem, true)
            val intent = Intent(
                activity,
                ImageCropActivity::class.java
            )
            AvoidOnResult(activity).startForResult(intent, CropResultForwarder(callBack))
        }

        internal class CropResultForwarder constructor(private val callBack: ImageSelectCallback) :
            ActivityResultListener {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                callBack.onResult(resultCode, data)
            }
        }

    }

    internal class CropResultListener(private val callBack: ImageSelectCallback) :
        ActivityResultListener {
        internal var output: Uri? = null

        override fun onActivityResult(resultCode: Int, data: Intent?) {
            val cropped = output
            // On RESULT_OK with a known output, the cropped file's Uri is put into the result; if
            // the cropper returned null, a new Intent holding that Uri is created. In every other
            // case data goes through as it is, possibly null.
            val result = if (resultCode == Activity.RESULT_OK && cropped != null) {
                (data ?: Intent()).setData(cropped)
            } else {
                data
            }
            callBack.onResult(resultCode, result)
        }
    }


    /**
     * The methods here return only Open_Success, Open_Failed and Params_Error.
     */
    enum class PictureClipStatus {
        enPictureClipStatus_Open_Success,
        enPictureClipStatus_Open_Failed,
        enPictureClipStatus_SdCard_Not_Exist,
        enPictureClipStatus_SdCard_No_Memory,
        enPictureClipStatus_Params_Error
    }

    companion object {
        private var instance: AlbumSelectUtil? = null
        private const val MEDIUM_SIZE = 300
        private const val LARGE_SIZE = 400
        private const val CROP_OUTPUT_SIZE = 200

        @Synchronized
        fun getInstance(): AlbumSelectUtil? {
            if (instance == null) {
                instance = AlbumSelectUtil()
            }
            return instance
        }
    }
}
