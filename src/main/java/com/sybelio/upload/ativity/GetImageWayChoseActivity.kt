/*
 * Runs pick, copy and upload once per activity. onCreate calls initData and then opens the system
 * image picker. onActivityResult copies the chosen item into the app cache and calls the
 * subclass's upLoadImage. The dialog helpers are for the subclass to call around its upload.
 */
package com.sybelio.upload.ativity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.sybelio.utils.CompressImageUtil
import java.io.File

/**
 * Lets the user choose an image, copies it to the cache and hands its path to upLoadImage; the
 * subclass reads its settings in initData() first. Closes when no image is chosen. Shows a loading
 * dialog with progress while the subclass uploads (unless isShowLoading is off).
 */
abstract class GetImageWayChoseActivity : Activity() {

    /**
     * These are defaults a subclass may change in initData; the last three match
     * CompressImageUtil's constructor arguments.
     */
    var isShowLoading = true
    var compressRatio = 100
    var shortSiteMax = 1080
    var longSiteMax = 1920
    var compressImageUtil: CompressImageUtil? = null
    private var loadingDialog: ProgressDialog? = null

    open fun initData() {
    }

    abstract fun upLoadImage(uploadPath: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        // A subclass can call finish() in initData to stop before the picker opens.
        if (isFinishing) return
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CHOOSE_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CHOOSE_IMAGE) return
        val uri = data?.data
        // Backing out of the picker, or a result without a uri, closes the activity without
        // calling upLoadImage.
        if (resultCode != RESULT_OK || uri == null) {
            finish()
            return
        }
        upLoadImage(copyToCache(uri))
    }

    private fun copyToCache(uri: Uri): String? {
        return try {
            // The timestamp keeps files from separate picks apart, and the .jpg suffix is used
            // whatever the picked type. Any exception yields null, which upLoadImage then
            // receives.
            val file = File(cacheDir, "upload_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun showLoadingDialog() {
        if (!isShowLoading) return
        loadingDialog = ProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            // A max of 100 matches UpLoadFileManager's progress when its maxProgress is 100.
            max = 100
            setCancelable(false)
            show()
        }
    }

    fun setLoadingProgress(progress: Int) {
        // Posted to the UI thread so upload callbacks on other threads can call it; nothing
        // happens when no dialog is shown.
        runOnUiThread { loadingDialog?.progress = progress }
    }

    /**
     * Uses the dialog and a Toast directly, so call it on the main thread; an empty msg shows no
     * toast.
     */
    fun dismissLoadingDialog(msg: String) {
        loadingDialog?.dismiss()
        loadingDialog = null
        if (msg.isNotEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val REQUEST_CHOOSE_IMAGE = 25100
    }
}
