package com.sybelio.upload.interfa

/**
 * OSSUpLodActivity sends callBack to its result handling and progress to the loading dialog.
 */
interface IUploadCallBack {
    ///errorCode 1：上传成功  其他  上传失败
    fun callBack(errorCode:Int,msg:String)
    ///上传进度
    fun progress(progress:Int)
}
