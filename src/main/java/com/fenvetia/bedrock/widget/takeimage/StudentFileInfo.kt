package com.fenvetia.bedrock.widget.takeimage

/**
 * One entry of the upload's file_info JSON: the file's type (UploadSuccessMessageData.IMAGE_TYPE)
 * and its size in bytes, in the same order as the uploaded paths.
 */
class StudentFileInfo {
    var type: String? = null
    var size: Long = 0
}
