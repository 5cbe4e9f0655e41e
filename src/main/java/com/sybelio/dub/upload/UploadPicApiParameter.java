/*
 * Builds a multipart upload form. It first adds each top-level field of a caller-supplied JSON
 * object, then the app key, file_info, activity and, when stored, the session key. Finally it
 * attaches each local path as a separate "files" part.
 */
package com.sybelio.dub.upload;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadPicApiParameter implements UploadApiParameter {
    private String paramJson; //上传的参数
    private String file_info; //上传的参数
    private String mActivity = "";
    //本地路径
    private List<String> mLocalPaths = new ArrayList<String>();

    /**
     * Defaults to the audio type; the constructor always overwrites it.
     */
    private String mType = UploadSuccessMessageData.AUDIO_TYPE;

    public UploadPicApiParameter(String paramJson, List<String> localPaths, String fileInfo, String type, String activity) {
        this.paramJson = paramJson;
        // The caller's list is kept as given, not copied, and must not be null because
        // buildParameter calls size() on it.
        this.mLocalPaths = localPaths;
        this.file_info = fileInfo;
        this.mType = type;
        this.mActivity = activity;
    }

    @Override
    public UploadResourceParams buildParameter() {

        UploadResourceParams uploadResourceParams = new UploadResourceParams();
        //解析paramJson
        if (!Utils.isStringEmpty(paramJson)) {
            Gson gson = GsonUtils.getGsson().newBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            // Whole numbers are read as Long, so {"n":5} is sent as "5". Nested objects are sent
            // in Map toString form, not as JSON.
            Map<?, ?> map = gson.fromJson(paramJson, Map.class);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                uploadResourceParams.addStringPair(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        // These fixed fields are added after the JSON entries.
        uploadResourceParams.addStringPair("app_key", BaseAppInfoConfig.getAppKey());
        uploadResourceParams.addStringPair("file_info", file_info);
        uploadResourceParams.addStringPair("activity", mActivity);
        String sessionKey = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_session_key", "");
        if (!Utils.isStringEmpty(sessionKey)) {
            uploadResourceParams.addStringPair("session_key", sessionKey);
        }
        // Each path becomes its own "files" part, in list order; an empty list sends no file.
        for (int i = 0; i < mLocalPaths.size(); i++) {
            uploadResourceParams.addFilePair("files", mLocalPaths.get(i));
        }
        return uploadResourceParams;
    }
}
