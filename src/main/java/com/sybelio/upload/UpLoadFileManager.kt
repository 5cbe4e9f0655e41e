package com.sybelio.upload

import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.upload.interfa.IUploadCallBack
import com.sybelio.utils.NativeUtil
import java.io.File

/**
 * Uploads a file to OSS: the bucket's STS settings come from bucketConfigName, the object goes under
 * directory. callBack gets errorCode 1 and the file's id on success, the upload error otherwise, and
 * the progress scaled to maxProgress.
 */
object UpLoadFileManager {

    fun upLoadImage(path: String?, bucketConfigName: String, directory: String, callBack: IUploadCallBack, maxProgress: Int) {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            callBack.callBack(0, "文件不存在")
            return
        }
        val uploadManager = CommonAliUploadNewManager()
        uploadManager.setCurrentId(NativeUtil.md5(path))
        uploadManager.initUploadParams(path, directory)
        uploadManager.setUploadFileName(File(path).name)
        uploadManager.setAliCallBackListener(object : CommonAliUploadNewManager.AliCallbackListener {
            override fun requestSuccess(message: String?, uid: String?) {
                callBack.callBack(1, uid ?: "")
            }

            override fun requestError(code: Int, message: String?) {
                callBack.callBack(code, message ?: "")
            }

            override fun requestOnProgress(currentSize: Int) {
                callBack.progress(currentSize * maxProgress / 100)
            }
        })
        uploadManager.requestAliUploadParams(bucketConfigName)
    }
}
