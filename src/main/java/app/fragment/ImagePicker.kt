/*
 * Puts two image picker libraries and the system camera behind one shared instance. Gallery picks
 * pass a storage-permission request and then open the grid picker; photos pass a camera-permission
 * request and then go to takePhoto; selectImages opens a separate selector screen. With a null
 * callback, results reach the activity's own onActivityResult under the given request code;
 * otherwise AvoidOnResult listeners forward them to ImageSelectCallback. Crop, multi-select and
 * limit are written to the picker library's shared instance before each launch, so they carry over
 * into later calls. The captured file's location is kept in imageFile between building the camera
 * intent and handling its result.
 */
package app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import e.s.a.h.e.imagepicker.result.AvoidOnResult
import app.permission.request.PermissionHelper
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageCropActivity
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.helper.GlideImageLoader
import com.sybelio.imageselect.ImageSelector
import com.sybelio.imageselect.MimeType
import com.sybelio.imageselect.engine.impl.GlideEngine
import com.sybelio.imageselect.ui.SelectorActivity
import com.sybelio.utils.ContextProvider
import com.lzy.imagepicker.ImagePicker as ImagePickerHolder
import lib.imagepicker.core.util.FileUtils
import lib.imagepicker.core.util.StorageUtils
import java.io.File

/**
 * There is one shared instance, reached through getInstance; the private constructor blocks any
 * other creation.
 */
class ImagePicker private constructor() {

    /**
     * createCaptureIntent sets this first to the target directory and then to the created JPEG,
     * and the camera result handler reads it back. There is one field per instance, so a second
     * capture started before the first returns replaces it.
     */
    private var imageFile: File? = null


    companion object {

        @Volatile
        private var instance: ImagePicker? = null

        /**
         * Synchronized so that concurrent first calls create only one instance; after the first
         * call the result is never null, despite the nullable type.
         */
        @Synchronized
        fun getInstance(): ImagePicker? {
            if (instance == null) {
                instance = ImagePicker()
            }
            return instance
        }


        @JvmStatic
        fun hasCameraDevice(): Boolean {
            // True when the legacy camera API reports at least one camera; unlike takePhoto, this
            // does not check the package manager's camera feature.
            return Camera.getNumberOfCameras() > 0
        }

    }


    /**
     * 配置图片选择器
     */
    fun configureImagePicker() {
        // Every setting goes to the library's shared instance. pickImagesWithStorage and
        // requestCameraPermission later overwrite crop, and pickImagesWithStorage also overwrites
        // multi-mode and limit, so these values act only as defaults until then. The 800 by 800
        // frame and 300 by 300 output matter only once crop is turned on.
        val imagePicker = ImagePickerHolder.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())
        imagePicker.setShowCamera(false)
        // 是否裁剪
        imagePicker.setCrop(false)
        imagePicker.setSaveRectangle(true)
        // 图片选择数量
        imagePicker.setSelectLimit(1)
        // 裁剪框样式
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)
        // 裁剪框最大宽度
        imagePicker.setFocusWidth(800)
        // 裁剪框最大高度
        imagePicker.setFocusHeight(800)
        // 保存文件的宽度
        imagePicker.setOutPutX(300)
        // 保存文件的高度
        imagePicker.setOutPutY(300)
    }


    /**
     * Builds the camera intent. Only when some app can handle ACTION_IMAGE_CAPTURE does it create
     * the target file and attach it as EXTRA_OUTPUT; otherwise the bare intent is returned and
     * imageFile keeps its previous value. A non-null activity is required for the package manager
     * lookup.
     */
    private fun createCaptureIntent(activity: Activity?): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        if (intent.resolveActivity(activity?.packageManager!!) != null) {
            // With external storage the file goes under DCIM/camera on the external root; without
            // it, it goes in the system data directory.
            imageFile = if (StorageUtils.hasExternalStorage()) {
                File(Environment.getExternalStorageDirectory(),
                    "/DCIM/camera/")
            } else {
                Environment.getDataDirectory()
            }
            // createFile names the file with the IMG_ prefix and the .jpg suffix inside that
            // directory, and imageFile then switches from the directory to this file.
            val takeImageFile = ImagePickerHolder.createFile(imageFile, "IMG_", ".jpg")
            imageFile = takeImageFile
            val uri: Uri

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                uri = Uri.fromFile(takeImageFile)
            } else {
                uri = FileProvider.getUriForFile(
                    activity!!,
                    FileUtils.getFileProviderName(activity),
                    imageFile!!
                )

                // Content URIs need explicit grants, so every activity that can handle the capture
                // intent gets read and write access and whichever camera app opens can write the
                // photo.
                val resInfoList: List<ResolveInfo> = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)


                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            FileUtils.getFileProviderName(activity)
            // With EXTRA_OUTPUT the camera writes the full image to this URI, which is why the
            // result handler takes the path from imageFile rather than from the returned data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        return intent
    }


    /**
     * Multi-mode is always off here and the limit is always 9; only crop comes from the caller.
     */
    fun pickImages(activity: Activity?, requestCode: Int, crop: Boolean, callback: ImageSelectCallback?) {
        pickImagesWithStorage(activity, requestCode, crop, false, 9, callback)
    }

    /**
     * @param requestCode 回调码
     * @param crop        是否裁剪
     * @param multi       是否多选
     * @param maxCount    最大选中数量
     * @param callback    回调方式,可为空
     */
    fun pickImagesWithStorage(
        activity: Activity?,
        requestCode: Int = 0,
        crop: Boolean,
        multi: Boolean,
        maxCount: Int = 1,
        callback: ImageSelectCallback?,
    ) {
        // Storage permissions are requested first, and denial ends in onCancel without launching
        // anything. On grant, crop, multi-mode and limit are written to the shared picker before
        // ImageGridActivity starts. A null callback sends the result to the activity's
        // onActivityResult under requestCode; otherwise requestCode is not used and the listener
        // forwards the raw result code and data.
        PermissionHelper.requestPermissions(activity,
            object : PermissionHelper.PermissionCallback {

                override fun onDenied2(deniedPermissionsList: List<String?>?) {
                    callback?.onCancel()
                }

                override fun onGranted2(grantedPermissionsList: List<String?>?) {
                    // 是否裁剪
                    ImagePickerHolder.getInstance().setCrop(crop)
                    // 是否多选
                    ImagePickerHolder.getInstance().setMultiMode(multi)
                    // 图片选择数量
                    ImagePickerHolder.getInstance().setSelectLimit(maxCount)
                    val intent = Intent(activity, ImageGridActivity::class.java)
                    if (callback == null) {
                        activity?.startActivityForResult(intent, requestCode)
                    } else {
                        // A non-null activity is required whenever a callback is given.
                        AvoidOnResult(activity!!).apply {
                            startForResult(intent, object : AvoidOnResult.ActivityResultListener {

                                override fun onActivityResult(resultCode: Int, data: Intent?) {
                                    callback.onResult(resultCode, data)
                                }

                            })
                        }
                    }
                }
            },
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE")
    }


    /**
     * Both the fragment and the activity variants pass crop as false and go through pickImages.
     */
    fun pickImagesFromFragment(context: Fragment, requestCode: Int, callback: ImageSelectCallback?) {
        pickImages(context.activity, requestCode, false, callback)
    }

    fun pickImagesFromActivity(activity: FragmentActivity?, requestCode: Int, callback: ImageSelectCallback?) {
        pickImages(activity, requestCode, false, callback)
    }

    /**
     *
     * @param requestCode 回调码
     * @param callback    回调方式,可为空
     */
    fun takePhoto(
        activity: Activity?,
        requestCode: Int,
        callback: ImageSelectCallback?,
    ) {
        // A null activity returns without calling any callback.
        if (activity == null) {
            return
        }

        try {
            // The intent and target file are built before the camera feature check, so imageFile
            // may be set even when the method then returns.
            val captureIntent = createCaptureIntent(activity)
            val pm = ContextProvider.getApplicationContext().packageManager

            // Without any camera feature the method returns silently: neither onResult nor
            // onCancel is called.
            val hasCam = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            if (!hasCam) {
                return
            }
            AvoidOnResult(activity).apply {

                startForResult(captureIntent, object : AvoidOnResult.ActivityResultListener {

                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        // Only RESULT_OK becomes a picker result. Any other code is passed to the
                        // callback together with the camera's data, and nothing is sent when the
                        // callback is null.
                        if (resultCode == Activity.RESULT_OK) {

                            // An unset imageFile gives an empty path, which ends handling with no
                            // callback.
                            val path = imageFile?.absolutePath ?: ""
                            if (path.isEmpty()) {
                                return
                            }

                            val item = ImageItem().apply {
                                this.path = path
                            }

                            // The selection is replaced with just the captured photo, so the crop
                            // screen and the result extra both see exactly one item.
                            ImagePickerHolder.getInstance().clearSelectedImages()
                            ImagePickerHolder.getInstance().addSelectedImageItem(0, item, true)

                            // Crop is read from the shared picker, as last set by
                            // requestCameraPermission, pickImagesWithStorage or
                            // configureImagePicker.
                            if (ImagePickerHolder.getInstance().isCrop()) {
                                val intent = Intent(activity, ImageCropActivity::class.java)
                                if (callback == null) {
                                    activity.startActivityForResult(intent, requestCode)
                                } else {
                                    AvoidOnResult(activity).apply {
                                        startForResult(intent, object : AvoidOnResult.ActivityResultListener {
                                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                                callback.onResult(resultCode, data)
                                            }
                                        })
                                    }
                                }

                            } else {
                                val intent = Intent()
                                // The result carries the selected-image list under
                                // extra_result_items in place of the camera's own data.
                                intent.putExtra("extra_result_items", ImagePickerHolder.getInstance().getSelectedImages())
                                if (callback != null) {
                                    callback.onResult(resultCode, intent)
                                } else {
                                    // With no callback, createPendingResult delivers this intent
                                    // to the activity's onActivityResult under requestCode with
                                    // RESULT_OK.
                                    activity.createPendingResult(requestCode, intent, PendingIntent.FLAG_ONE_SHOT)?.send(resultCode)
                                }
                            }

                        } else {
                            callback?.onResult(resultCode, data)
                        }

                    }

                })
            }

        } catch (e: Exception) {
            // Failures while preparing or launching the capture are logged and reported to the
            // callback as a cancelled result.
            e.printStackTrace()
            callback?.onResult(Activity.RESULT_CANCELED, null)
        }
    }

    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    fun takePhotoFromFragment(context: Fragment, requestCode: Int, imageUrlCallBack: ImageSelectCallback) {
        // This calls takePhoto directly, without the camera permission request that capturePhoto
        // makes, and keeps whatever crop setting the shared picker already has.
        takePhoto(context.activity, requestCode, imageUrlCallBack)
    }


    /**
     * A null activity returns without a callback, and no permission is requested here.
     */
    fun selectImages(activity: Activity?, maxSelectable: Int = 1, callback: ImageSelectCallback?) {
        if (activity == null) return

        // The result of the builder chain is not kept; the screen is launched below with a plain
        // intent to SelectorActivity. The grid size comes from the thumb_pic_size dimension.
        ImageSelector.from(activity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .maxSelectable(maxSelectable)
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.thumb_pic_size))
            .restrictOrientation(0)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .originalEnable(false)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)

        AvoidOnResult(activity).apply {
            startForResult(Intent(activity, SelectorActivity::class.java), object : AvoidOnResult.ActivityResultListener {

                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Every result code, including cancel, is forwarded through onResult; onCancel
                    // is never called on this path.
                    callback?.onResult(resultCode, data)
                }

            })
        }

    }


    /**
     * 拍照，根据权限自动调用
     */
    fun capturePhoto(activity: Activity?, requestCode: Int, callback: ImageSelectCallback?) {
        // Crop is off, and camera and storage permissions are requested before the capture.
        requestCameraPermission(activity, requestCode, false, callback)
    }

    /**
     * 动调用相机权限请求
     */
    fun requestCameraPermission(activity: Activity?, requestCode: Int, crop: Boolean, callback: ImageSelectCallback?) {
        // Asks for camera plus both storage permissions, and denial calls onCancel. On grant, the
        // crop flag is stored on the shared picker, where takePhoto's result handler reads it to
        // choose between ImageCropActivity and an immediate result.
        PermissionHelper.requestPermissions(activity,
            object : PermissionHelper.PermissionCallback {
                override fun onDenied2(deniedPermissionsList: List<String?>?) {
                    callback?.onCancel()
                }

                override fun onGranted2(grantedPermissionsList: List<String?>?) {
                    // 是否裁剪
                    ImagePickerHolder.getInstance().setCrop(crop)
                    takePhoto(activity, requestCode, callback)
                }

            },
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE")
    }


    /**
     * 回调
     */
    interface ImageSelectCallback {

        /**
         * Receives the raw result code and data whether or not the user finished, so
         * implementations must check resultCode.
         */
        fun onResult(resultCode: Int, data: Intent?)

        /**
         * Called only when a permission request is denied.
         */
        fun onCancel()

    }

}
