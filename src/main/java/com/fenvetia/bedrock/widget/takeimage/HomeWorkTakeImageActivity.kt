/*
 * Collects images from the camera or gallery, shows them in a horizontal list and uploads them
 * together as one request. onCreate reads the count cap, upload URL, upload parameter, photo id
 * and any starting paths from the Intent extras, then builds the views and listens for event 5000.
 * Each picked image is compressed off the main thread and appended to imagePaths, which the
 * adapter, the tips view, the cap checks and the exit check all read. On a "success" result the
 * upload sends event 5001 and leaves the loading dialog up until event 5000 dismisses it and
 * closes the screen. Every failure dismisses the dialog with a toast.
 */
package com.fenvetia.bedrock.widget.takeimage

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.lzy.imagepicker.bean.ImageItem
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.views.HorizontalListView
import com.sybelio.manager.EventCenterManager
import com.sybelio.manager.PictureClipManager
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.DeviceInfo
import com.sybelio.utils.FileUtils
import com.sybelio.utils.Utils
import com.lzy.imagepicker.ImagePicker as ImagePickerHolder
import app.image.bridge.CancelConfirmDialog
import app.image.bridge.ConditionalUploadParams
import app.image.bridge.HomeWorkTakeImageAdapter
import app.image.bridge.ResourceUploader
import app.image.bridge.UploadConfirmDialog
import app.util2.BitmapHelper
import app.permission.request.PermissionHelper
import common.dialog.LoadingDialogFactory
import app.fragment.ImagePicker
import app.util3.LegacyStatsHelper
import com.sybelio.dub.upload.UploadReturnData
import com.sybelio.dub.upload.UploadSuccessMessageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Handles its own button clicks, parse failures reported by the adapter, and events from
 * EventCenterManager.
 */
class HomeWorkTakeImageActivity : BaseActivity(), View.OnClickListener, HomeWorkTakeImageAdapter.OnImageParseFailListener, EventCenterManager.OnHandleEventListener {

    /**
     * Camera and gallery are only opened while imagePaths.size is below this; the
     * "image_max_count" extra replaces it in onCreate.
     */
    private var maxCount = DEFAULT_MAX_COUNT
    /**
     * Ordered local paths handed to the adapter, sent in the upload, and read for the exit prompt;
     * the first entry becomes `other` in the success message.
     */
    private val imagePaths = ArrayList<String>()
    private var loadingDialog: Dialog? = null
    private lateinit var tipsView: TextView
    private lateinit var imageListView: HorizontalListView
    private lateinit var contentLayout: LinearLayout
    private var uploadRequestUrl: String? = null
    private var uploadRequestParameter: String? = null
    /**
     * Replaced in onCreate by the "photo_id" extra, which is null when the launcher passed null.
     */
    private var photoId: String? = ""
    private lateinit var imageAdapter: HomeWorkTakeImageAdapter

    /**
     * Rebuilt on every upload with one entry per path, in the same order as imagePaths.
     */
    private val fileInfos = ArrayList<StudentFileInfo>()

    /**
     * Builds per-file metadata, shows a blocking dialog and uploads every path; the outcome
     * arrives through the observer callbacks.
     */
    private fun uploadImages() {

        // An empty list shows a hint and sends no request.
        if (imagePaths.size == 0) {
            ToastHelper.show(getString(R.string.student_no_pic_tips))
            return
        }
        showLoadingDialog()
        // Cleared so that a retry after a failed upload doesn't append to the previous attempt's
        // entries.
        fileInfos.clear()
        for (filePath in imagePaths) {
            // If sizeOf throws, size stays 0 but the entry is still added, so fileInfos keeps one
            // entry per path: two paths where the second throws give sizes [n, 0].
            var size = 0L
            try {
                size = FileUtils.sizeOf(File(filePath))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            val fileInfo = StudentFileInfo()
            fileInfo.type = UploadSuccessMessageData.IMAGE_TYPE
            fileInfo.size = size
            fileInfos.add(fileInfo)
        }
        // Paths and the JSON metadata list go together, so their order has to match.
        val params = ConditionalUploadParams(uploadRequestParameter, imagePaths, Gson().toJson(fileInfos), UploadSuccessMessageData.IMAGE_TYPE)
        ResourceUploader.upload(params,object : GetResourcesObserver {
            override fun onResourcesCompleted(url: String?, completedResource: CompletedResource?) {
                if (completedResource != null) {
                    try {
                        val returnData =
                            Gson().fromJson(completedResource.data, UploadReturnData::class.java)
                        // Only the literal "success" counts. The dialog is not dismissed on this
                        // branch, so it stays up until event 5000 arrives.
                        if ("success" == returnData.result) {
                            val uploadSuccessMessageData = UploadSuccessMessageData()
                            uploadSuccessMessageData.jsonData = completedResource.data
                            uploadSuccessMessageData.id = photoId
                            uploadSuccessMessageData.other = imagePaths[0]
                            uploadSuccessMessageData.type = UploadSuccessMessageData.IMAGE_TYPE
                            // Sent asynchronously with event code 5001, carrying the raw response
                            // JSON and photoId.
                            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5001, uploadSuccessMessageData))
                        } else {
                            val resultMessage = returnData.message
                            LegacyStatsHelper.reportCameraError("result 不为success " + returnData.result + "_" + resultMessage, "app/file/upload.vpage>>> completedResource.data" + completedResource.data + " returnData" + returnData)
                            // A null or empty server message gives no toast, only the dismissal.
                            dismissLoadingDialog(resultMessage)
                        }
                    } catch (e: Exception) {
                        // Also catches failures on a null parse result, for example empty data
                        // making returnData.result throw, and reports them with the raw data.
                        e.printStackTrace()
                        LegacyStatsHelper.reportCameraError("Gson解析失败 _" + e.message, "app/file/upload.vpage>>> completedResource.data" + completedResource.data)
                        dismissLoadingDialog(getString(R.string.upload_photo_false))
                    }
                } else {
                    LegacyStatsHelper.reportCameraError("completedResource为空失败 ", "app/file/upload.vpage>>>")
                    dismissLoadingDialog(getString(R.string.upload_photo_false))
                }

            }

            override fun onResourcesError(url: String?, errorMessage: StatusMessage) {
                // Status codes are mapped to text by getUploadErrorMessage, which also reports
                // some of them.
                val currentTips = getUploadErrorMessage(errorMessage.statusCode)
                dismissLoadingDialog(currentTips)
            }

            // Progress is ignored; the loading dialog shows fixed text.
            override fun onProgress(progress: Int, stateText: String?) {

            }
        }, uploadRequestUrl)

    }

    /**
     * Shared closing path for every upload outcome. A null or empty tips string closes the dialog
     * silently, as onHandleEvent does with "".
     */
    private fun dismissLoadingDialog(tips: String?) {
        if (!Utils.isStringEmpty(tips)) {
            ToastHelper.show(tips)
        }
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Must run after setContentView and before refreshImageList, which uses the lateinit views and
     * adapter set here.
     */
    private fun initView() {

        tipsView = findViewById(R.id.student_takeimage_image_tips)
        imageListView = findViewById(R.id.student_takeimage_hlv_image_list)

        // 根据屏幕大小设置高度
        contentLayout = findViewById(R.id.student_takeimage_content_layout)
        val layoutParams = contentLayout.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height is one third of the screen width, e.g. 1080 px wide gives 360 px; this relies on
        // DeviceInfo.setScreenInfo having run in onCreate.
        layoutParams.height = DeviceInfo.getScreenWidth() / 3
        contentLayout.layoutParams = layoutParams

        findViewById<View>(R.id.student_takeimage_btn_take_photo).setOnClickListener(this)
        findViewById<View>(R.id.student_takeimage_btn_choose_photo).setOnClickListener(this)
        findViewById<View>(R.id.student_takeimage_btn_quit).setOnClickListener(this)
        findViewById<View>(R.id.student_takeimage_btn_ok).setOnClickListener(this)
        imageAdapter = HomeWorkTakeImageAdapter(this)
        imageListView.setAdapter(imageAdapter)
        // Lets the adapter report paths it can't parse back to onParseFailed.
        imageAdapter.setListener(this)
        tipsView.text = getString(R.string.student_camera_count_tip_text1)
    }

    /**
     * Any dialog still showing is dismissed before the field is overwritten, so no visible dialog
     * loses its reference.
     */
    private fun showLoadingDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        val dialog = LoadingDialogFactory.create(this, getString(R.string.upload_image_loading))
        loadingDialog = dialog
        // Non-cancelable, so back can't close it during an upload; only dismissLoadingDialog does.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A null or empty path is not added, but the list is refreshed anyway.
     */
    private fun addImagePath(imagePath: String?) {
        if (!Utils.isStringEmpty(imagePath)) {
            imagePaths.add(imagePath!!)
        }
        refreshImageList()
    }

    /**
     * Only the first returned item is used. It is compressed on the IO dispatcher and then added
     * on the main thread, because addImagePath touches views.
     */
    private fun callBackImageUrl(data: Intent?) {
        if (data != null) {
            val list = data.getSerializableExtra(ImagePickerHolder.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?

            if (list == null || list.size == 0) {
                // An empty or missing result list returns silently; only a null Intent shows a
                // toast.
                return
            }
            launchInLifecycle({
                val outPutPath = withContext(Dispatchers.IO) {
                    val compressAndDescribe =
                        BitmapHelper.compressAndDescribe(this@HomeWorkTakeImageActivity, list[0].path)
                    compressAndDescribe
                }
                withContext(Dispatchers.Main) {
                    addImagePath(outPutPath)
                }
            })
        } else {
            ToastHelper.show("没有数据返回")
        }
    }

    /**
     * Asks for confirmation only when images would be discarded; with none, it finishes at once.
     */
    private fun handleExit() {
        if (imagePaths.size > 0) {
            showExitConfirmDialog()
        } else {
            finish()
        }
    }

    /**
     * Codes 1003, 5004 and 5007 get their own message and are also reported; 4002 gets a message
     * without a report; any other code, e.g. 9999, falls to the generic upload-failed text.
     */
    private fun getUploadErrorMessage(statusCode: Int): String {
        val currentTips: String
        when (statusCode) {
            1003 -> {
                currentTips = getString(R.string.error_no_network)
                LegacyStatsHelper.reportCameraError("无网络错误 " + statusCode + "_" + currentTips, "app/file/upload.vpage>>>")
            }
            5004 -> {
                currentTips = getString(R.string.error_file_not_found_pic)
                LegacyStatsHelper.reportCameraError("文件夹丢失错误 " + statusCode + "_" + currentTips, "app/file/upload.vpage>>>")
            }
            4002 -> currentTips = getString(R.string.error_no_sdcard)
            5007 -> {
                currentTips = getString(R.string.error_network_connect)
                LegacyStatsHelper.reportCameraError("网络异常错误 " + statusCode + "_" + currentTips, "app/file/upload.vpage>>>")
            }
            else -> currentTips = getString(R.string.upload_photo_false)
        }
        return currentTips
    }

    /**
     * Confirming closes the screen; dismissing the dialog keeps the images.
     */
    private fun showExitConfirmDialog() {
        val dialog = CancelConfirmDialog(this, object : CancelConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                finish()
            }
        })
        dialog.show()
    }

    /**
     * Called after every change to imagePaths so that the adapter and the visibility of the tips
     * view and list stay in step with it.
     */
    private fun refreshImageList() {
        imageAdapter.setUrls(imagePaths)
        if (imagePaths.size == 0) {
            tipsView.visibility = View.VISIBLE
            imageListView.visibility = View.GONE
        } else {
            tipsView.visibility = View.GONE
            imageListView.visibility = View.VISIBLE
        }
    }

    /**
     * Removes the first equal path, so an image that can't be shown is also left out of the
     * upload.
     */
    override fun onParseFailed(imagePath: String?) {
        imagePaths.remove(imagePath)
        refreshImageList()
    }

    /**
     * Back goes through the same confirmation as the quit button instead of closing at once.
     */
    override fun onBackPressed() {
        handleExit()
    }

    @SuppressLint("StringFormatMatches")
    override fun onClick(view: View) {

        when (view.id) {
            R.id.student_takeimage_btn_quit -> handleExit()
            R.id.student_takeimage_btn_take_photo -> {
                // The cap is checked before any permission prompt, e.g. maxCount 3 with 3 images
                // shows the count tip formatted with 3.
                if (imagePaths.size < maxCount) {
                    if (!ImagePicker.hasCameraDevice()) {
                        ToastHelper.show("您的设备没有摄像头")
                        return
                    }
                    // Camera capture asks for the camera and both storage permissions; the
                    // trailing block is the action handed to PermissionHelper.
                    PermissionHelper.requestPermission(this, "我们需要获取您的相机权限，以便为您提供更换头像、提交练习等服务", arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), {
                        // Changes a setting on the shared lzy picker instance before capture.
                        ImagePickerHolder
                            .getInstance()
                            .setShowCamera(false)
                        ImagePicker.getInstance()?.takePhoto(this, 12001, object : ImagePicker.ImageSelectCallback {
                            override fun onCancel() {

                            }

                            // resultCode is not checked; callBackImageUrl handles a null Intent or
                            // an empty result list.
                            override fun onResult(resultCode: Int, data: Intent?) {
                                callBackImageUrl(data)
                            }

                        })
                    })

                } else {
                    ToastHelper.show(getString(R.string.student_camera_count_tip_text, maxCount))
                }

            }
            R.id.student_takeimage_btn_choose_photo -> {
                if (imagePaths.size < maxCount) {
                    // Picking from the gallery asks only for the storage permissions.
                    PermissionHelper.requestPermission(this, "我们需要获取您的存储权限，以便为您提供更换头像、提交练习等服务", arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), {
                        ImagePicker.getInstance()?.pickImagesFromActivity(this, 12001, object : ImagePicker.ImageSelectCallback {
                            override fun onCancel() {

                            }

                            override fun onResult(resultCode: Int, data: Intent?) {
                                callBackImageUrl(data)
                            }
                        })
                    })

                } else {
                    ToastHelper.show(getString(R.string.student_camera_count_tip_text, maxCount))
                }

            }
            R.id.student_takeimage_btn_ok -> {
                // Upload runs only after confirmation; uploadImages itself rejects an empty list.
                UploadConfirmDialog(this, object : UploadConfirmDialog.UploadConfirmListener {
                    override fun onConfirm() {
                        uploadImages()
                    }
                }).show()

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.primary_activity_homework_take_image)
        // Must come before initView, which sizes the content layout from the screen width.
        DeviceInfo.setScreenInfo(this)
        // A missing extra keeps DEFAULT_MAX_COUNT, which is what the launcher relies on when
        // maxCount is 0 or less.
        maxCount = intent.getIntExtra("image_max_count", DEFAULT_MAX_COUNT)
        uploadRequestUrl = intent.getStringExtra("upload_request_url")
        uploadRequestParameter = intent.getStringExtra("upload_request_parameter")
        photoId = intent.getStringExtra("photo_id")

        val imageUrlList = intent.getStringArrayListExtra("image_url_list")
        // Optional starting paths; the launcher sets none, so the list usually starts empty.
        if (imageUrlList != null && imageUrlList.size > 0) {
            imagePaths.addAll(imageUrlList)
        }
        initView()
        refreshImageList()

        // Paired with the removal in onDestroy, so a destroyed screen no longer gets the event.
        EventCenterManager.addEventListener(5000, this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventCenterManager.deleteEventListener(5000, this)
    }

    /**
     * Event 5000 closes the dialog without a toast and finishes the screen.
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage) {
        if (eventMessage.mEvent == 5000) {
            dismissLoadingDialog("")
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The camera opens only when the request code is 911, the first permission is CAMERA and
        // it was granted; any other result shows the permission toast.
        if (requestCode == 911 && Utils.isStringEquals(permissions[0], Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //允许权限，有调起相机拍照。
            PictureClipManager.getInstance().openCamera(this)
        } else {
            //拒绝权限，弹出提示框。
            ToastHelper.show("请先开启相机权限！")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Holds the intent extras contract and the entry point used to open this screen.
     */
    companion object Launcher {

        const val UPLOAD_SUCCESS_RETURN_DATA = "upload_success_return_data"
        private const val REQUEST_CODE_CAPTURE = 30101
        private const val REQUEST_CODE_PICK = 30012
        private const val REQUEST_CODE_PERMISSION = 30205

        private const val MAX_COUNT_LIMIT = 5
        /**
         * Used both as the field's initial value and as the fallback when the extra is missing.
         */
        private const val DEFAULT_MAX_COUNT = 3

        /**
         * A null context returns without doing anything. This launcher sets no image_url_list or
         * upload_request_parameter extras, so the list starts empty and the parameter is null. A
         * maxCount of 0 or less sets no count, so the screen uses DEFAULT_MAX_COUNT.
         */
        fun startActivity(ctx: Context?, uploadRequestUrl: String?, maxCount: Int, photoId: String?) {
            if (ctx == null) {
                return
            }
            val intent = Intent(ctx, HomeWorkTakeImageActivity::class.java)
            intent.putExtra("upload_request_url", uploadRequestUrl)
            if (maxCount > 0) intent.putExtra("image_max_count", maxCount)
            intent.putExtra("photo_id", photoId)
            ctx.startActivity(intent)
        }
    }
}
