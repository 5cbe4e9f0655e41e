/*
 * Builds the multipart form for an upload request with fewer fields than ConditionalUploadParams.
 * It adds pairs parsed from an optional JSON object, a fixed app_key, file_info, an activity pair
 * for audio uploads, the stored session key, and one "files" part per local path. buildParameter
 * creates a new params object on each call.
 */
package app.image.bridge;

import com.sybelio.dub.upload.UploadSuccessMessageData;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.network.api.UploadApiParameter;
import com.google.gson.ToNumberPolicy;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadParams  implements UploadApiParameter {

    private String paramJson;
    private String activity;
    private String fileInfo;
    private List<String> localPaths = new ArrayList<>();
    private String fileType = UploadSuccessMessageData.IMAGE_TYPE;

    /**
     * This constructor leaves activity null.
     */
    public UploadParams(String paramJson, List<String> localPaths, String file_info, String fileType) {
        this.paramJson = paramJson;
        this.localPaths = localPaths;
        this.fileInfo = file_info;
        this.fileType = fileType;
    }

    @Override
    public UploadResourceParams buildParameter() {
        UploadResourceParams params = new UploadResourceParams();
        if (!Utils.isStringEmpty(paramJson)) {
            // LONG_OR_DOUBLE keeps whole numbers as Long, so 5 is sent as "5" rather than "5.0".
            Map<Object, Object> map = GsonUtils.getGsson().newBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(paramJson, Map.class);
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                params.addStringPair(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        params.addStringPair("app_key", "RalleTo");
        // file_info is always added here, even when it is empty.
        params.addStringPair("file_info", fileInfo);

        // For audio uploads activity is added with no emptiness check.
        if (Utils.isStringEquals(UploadSuccessMessageData.AUDIO_TYPE, fileType)) {
            params.addStringPair("activity", activity);
        }
        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set",
                "login_session_key", "");
        // The session key pair is left out when nothing is stored under login_session_key.
        if (!Utils.isStringEmpty(sessionKey)) {
            params.addStringPair("session_key", sessionKey);
        }
        // Each local path becomes a separate file part under the shared name "files".
        for (int i = 0; i < localPaths.size(); i++) {
            params.addFilePair("files", localPaths.get(i));
        }
        return params;
    }

    public UploadParams(String paramJson, List<String> localPaths, String file_info, String fileType, String activity) {
        this.paramJson = paramJson;
        this.localPaths = localPaths;
        this.fileInfo = file_info;
        this.fileType = fileType;
        this.activity = activity;
    }
}
