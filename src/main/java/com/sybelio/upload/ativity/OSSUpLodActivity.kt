/*
 * Reads upload settings from a JSON intent extra, uploads a chosen image and returns the outcome
 * to its caller. initData fills the bucket, directory and compression fields and builds a
 * CompressImageUtil from them. upLoadImage shows a loading dialog and passes the path to
 * UpLoadFileManager, whose progress updates the dialog. The final callback dismisses the dialog
 * and finishes with result code 25101, carrying the error code and message.
 */
package com.sybelio.upload.ativity

import android.content.Intent
import android.os.Bundle

import com.sybelio.upload.UpLoadFileManager
import com.sybelio.upload.interfa.IUploadCallBack
import com.sybelio.utils.CompressImageUtil
import com.sybelio.utils.Utils
import com.sybelio.view.toast.YQZYToast

import org.json.JSONObject

class OSSUpLodActivity : GetImageWayChoseActivity() {

    private var bucketConfigName: String = ""
    private var directory: String = ""

    override fun initData() {
        val params = intent.getStringExtra("upload_params")

        // With no params, the activity shows a toast and closes before any field is set.
        if (Utils.isStringEmpty(params)) {
            YQZYToast.getCustomToast("缺少参数").show()
            finish()
            return
        }
        val uploadJson = JSONObject(params)
        bucketConfigName = uploadJson.optString("bucketConfigName")
        directory = uploadJson.optString("directory")
        isShowLoading = uploadJson.optBoolean("isShowLoading", true)
        // The ratio becomes a percentage, so 0.5 gives 50 and a missing value gives 100.
        compressRatio = (uploadJson.optDouble("compressRatio", 1.0) * 100).toInt() //压缩比例
        shortSiteMax = uploadJson.optInt("shortSiteMax", 1080)//短边线
        longSiteMax = uploadJson.optInt("longSiteMax", 1920) //长边线
        compressImageUtil = CompressImageUtil(shortSiteMax, longSiteMax, compressRatio)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun upLoadImage(uploadPath: String?) {
        showLoadingDialog()
        UpLoadFileManager.upLoadImage(uploadPath, bucketConfigName, directory, object : IUploadCallBack {
            override fun callBack(errorCode: Int, msg: String) {
                uploadImageBack(errorCode, msg)
            }

            override fun progress(progress: Int) {
                setLoadingProgress(progress)
            }

        }, 100)
    }

    private fun uploadImageBack(errorCode: Int, msg: String) {
        // runOnUiThread runs the dialog and finish calls on the UI thread, whichever thread
        // delivers the callback.
        runOnUiThread {
            // Only code 1 counts as success; any other code shows the failure text.
            if (errorCode == 1) {//成功
                dismissLoadingDialog("")
            } else {//失败
                dismissLoadingDialog("上传失败")
            }
            val intent = Intent()
            intent.putExtra("OSS_UPLOAD_ERROR_CODE", errorCode)
            intent.putExtra("OSS_UPLOAD_MSG", msg)
            setResult(25101, intent)
            finish()
        }
    }
}
