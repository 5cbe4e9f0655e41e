/*
 * Gson-mapped upload response holding the error code, message and result, all kept as strings and
 * read only through getters.
 */
package com.sybelio.dub.upload;

import com.google.gson.annotations.SerializedName;

public class UploadReturnData {

    @SerializedName("error_code")
    private String error_code;//错误编码

    @SerializedName("message")
    private String message;//错误信息

    @SerializedName("result")
    private String result;//返回数据

    public String getError_code() {
        return error_code;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

}
