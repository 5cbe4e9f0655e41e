/*
 * Holds a picture set that Gson fills from the JSON keys show, photoId, photoNum, photoSize and
 * pictures; the setters are private, so code outside the class cannot reassign these fields.
 */
package com.fenvetia.bedrock.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData
import app.task.UploadResult

class PrimaryFromJSPicItem : BaseData() {
    @SerializedName("show")
    var isShow = false
        private set

    @SerializedName("photoId")
    var photoId: String? = null
        private set

    @SerializedName("photoNum")
    var photoNum = 0
        private set

    @SerializedName("photoSize")
    var photoSize = 0
        private set

    @SerializedName("pictures")
    private val mPictures: MutableList<UploadResult> = ArrayList()

    /**
     * Returns the held list itself, so edits by callers change this item's pictures.
     */
    fun getmPictures(): MutableList<UploadResult> = mPictures
}
