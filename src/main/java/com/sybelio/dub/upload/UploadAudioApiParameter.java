/*
 * Builds the multipart form for a dubbing audio upload: the app key, homework and dubbing ids, the
 * session key when one is stored, and the recording file under the "file" part.
 */
package com.sybelio.dub.upload;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * 上传音频参数
 */
public class UploadAudioApiParameter implements UploadApiParameter {
    //作业id
    private String mHomeworkId = "";
    //配音id
    private String mDubbingId = "";
    //本地路径
    private String mLocalPath = "";


    /**
     * Argument order is local path, dubbing id, homework id.
     */
    public UploadAudioApiParameter(String path, String dubingId, String homeworkId) {
        mHomeworkId = homeworkId;
        mDubbingId = dubingId;
        mLocalPath = path;
    }

    @Override
    public UploadResourceParams buildParameter() {
        UploadResourceParams uploadResourceParams = new UploadResourceParams();
        uploadResourceParams.addStringPair("app_key", BaseAppInfoConfig.getAppKey());
        uploadResourceParams.addStringPair("homework_id", mHomeworkId);
        uploadResourceParams.addStringPair("dubbing_id", mDubbingId);
        // The session key is read from shared preferences; when it is empty, no session_key field
        // is sent.
        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");
        if (!Utils.isStringEmpty(sessionKey)) {
            uploadResourceParams.addStringPair("session_key", sessionKey);
        }
        uploadResourceParams.addFilePair("file", mLocalPath);
        return uploadResourceParams;
    }
}
