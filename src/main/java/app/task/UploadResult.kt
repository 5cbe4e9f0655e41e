/*
 * Holds an upload response mapped by Gson: the uploaded item's id, url and thumbnail url, plus an
 * error code, error message and success flag, each exposed through plain getters and setters.
 */
package app.task

import com.google.gson.annotations.SerializedName

class UploadResult {
    @SerializedName("id")
    private var id = ""

    @SerializedName("url")
    private var url = ""

    @SerializedName("thumb_url")
    private var thumbUrl: String = ""

    @SerializedName("errCode")
    private var errCode = ""

    @SerializedName("errMsg")
    private var errMsg = ""

    /**
     * Defaults to true, so a result counts as successful unless the JSON or setSuccess says
     * otherwise.
     */
    @SerializedName("success")
    private var success: Boolean = true

    /**
     * Sets only id, url and thumbUrl; the error fields stay empty and success stays true until
     * they are set.
     */
    constructor(id: String, url: String, thumbUrl: String) {
        this.id = id
        this.url = url
        this.thumbUrl = thumbUrl
    }

    fun getErrCode(): String {
        return errCode
    }

    fun getErrMsg(): String {
        return errMsg
    }

    fun getId(): String {
        return id
    }

    fun getThumbUrl(): String {
        return thumbUrl
    }

    fun getUrl(): String {
        return url
    }

    fun isSuccess(): Boolean {
        return success
    }

    fun setErrCode(errCode: String) {
        this.errCode = errCode
    }

    fun setErrMsg(errMsg: String) {
        this.errMsg = errMsg
    }

    fun setId(id: String) {
        this.id = id
    }

    fun setSuccess(success: Boolean) {
        this.success = success
    }

    fun setThumbUrl(thumbUrl: String) {
        this.thumbUrl = thumbUrl
    }

    fun setUrl(url: String) {
        this.url = url
    }

}
