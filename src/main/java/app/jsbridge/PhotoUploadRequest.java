/*
 * A Gson-serializable request that pairs a photo id with its upload results, written under the
 * JSON keys photoId and pictures.
 */
package app.jsbridge;

import com.google.gson.annotations.SerializedName;

import app.task.UploadResult;

import java.util.ArrayList;
import java.util.List;

public class PhotoUploadRequest {
    @SerializedName(value = "photoId")
    private String photoId = "";
    @SerializedName(value = "pictures")
    private List<UploadResult> pictures = new ArrayList<UploadResult>();

    /**
     * The list is stored as given, not copied. A null argument replaces the empty default.
     */
    public PhotoUploadRequest(String photoId, List<UploadResult> pictures) {
        this.photoId = photoId;
        this.pictures = pictures;
    }
}
