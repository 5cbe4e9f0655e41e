/*
 * Holds one download's id, url and duration together with an error code, error message and success
 * flag, with field names fixed for Gson serialization.
 */
package app.task;

import com.google.gson.annotations.SerializedName;

public class DownloadTask {

    @SerializedName("id")
    private String id;
    @SerializedName("url")
    private String url;
    /**
     * The error fields start empty and success starts true, so a task counts as successful until a
     * setter changes them.
     */
    @SerializedName("errCode")
    private String errCode = "";
    @SerializedName("errMsg")
    private String errMsg = "";
    @SerializedName("success")
    private boolean success = true;
    /**
     * Set only by the constructor, with no getter or setter; it still appears in Gson output.
     */
    @SerializedName("duration")
    private long duration = 0L;

    public DownloadTask(String id, String url, long duration) {
        this.id = id;
        this.url = url;
        this.duration = duration;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
