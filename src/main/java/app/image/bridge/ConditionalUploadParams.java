/*
 * Builds the multipart form for an upload request. Pairs parsed from an optional JSON object come
 * first, followed by fixed app, version, channel, device and token fields. Device-detail fields
 * are added only when ConfigHelper.isLicenceShown() is true, then an optional activity and session
 * key, and finally one "files" part per local path. ResourceUploader.upload accepts an
 * UploadApiParameter like this one and signs the string pairs after calling buildParameter.
 */
package app.image.bridge;

import android.text.TextUtils;

import com.fenvetia.bedrock.base.BaseApp;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.google.gson.ToNumberPolicy;
import com.sybelio.dub.upload.UploadSuccessMessageData;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import app.util2.NetworkUtils2;
import app.util2.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 带条件判断的UploadParam
 */
public class ConditionalUploadParams implements UploadApiParameter {

    private String paramJson;
    private String activity;
    private String fileInfo;
    private List<String> localPaths = new ArrayList<>();
    private String fileType = UploadSuccessMessageData.IMAGE_TYPE;


    public ConditionalUploadParams(String paramJson, List<String> localPaths, String file_info,
                                   String fileType, String activity) {
        this.paramJson = paramJson;
        this.localPaths = localPaths;
        this.fileInfo = file_info;
        this.fileType = fileType;
        this.activity = activity;
    }

    /**
     * This constructor leaves activity null, so buildParameter never adds an activity pair for
     * objects made here.
     */
    public ConditionalUploadParams(String paramJson, List<String> localPaths, String file_info, String fileType) {
        this.paramJson = paramJson;
        this.localPaths = localPaths;
        this.fileInfo = file_info;
        this.fileType = fileType;
    }

    @Override
    public UploadResourceParams buildParameter() {
        UploadResourceParams params = new UploadResourceParams();
        // When Utils.isStringEmpty reports paramJson as empty, parsing is skipped and only the
        // built-in fields are sent.
        if (!Utils.isStringEmpty(paramJson)) {
            // LONG_OR_DOUBLE keeps whole JSON numbers as Long, so {"page":5} is sent as page=5
            // rather than page=5.0, which Gson's default Double mapping would give. Nested objects
            // or arrays are flattened by String.valueOf into their toString form.
            Map<Object, Object> map = GsonUtils.getGsson().newBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(paramJson, Map.class);
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                params.addStringPair(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }

        params.addStringPair("app_key", "RalleTo");
        // fileInfo is dereferenced here, so it must not be null. An empty string leaves file_info
        // out.
        if (!fileInfo.isEmpty()) {
            params.addStringPair("file_info", fileInfo);
        }

        params.addStringPair("sys", "android");
        String version =  Utils.getVersionName(ContextProvider.getApplicationContext());
        if(!version.isEmpty()) {
            params.addStringPair("ver", version);
        }

        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if(!channel.isEmpty()) {
            params.addStringPair("channel", channel );
        }

        // The same device id is sent here as yqid, and again as deviceid further down when the
        // licence flag is set.
        String deviceId = DeviceInfoManager.getDeviceInfo().getDeviceId();
        if(!deviceId.isEmpty()) {
            params.addStringPair("yqid", deviceId);
        }




        String token = LoginUtils.getToken();
        if(!TextUtils.isEmpty(token)) {
            params.addStringPair("token", token);
        }

        String appId = "RalleTo";

        params.addStringPair("appid", appId );

        // The version name is repeated under a second key, version, beside ver, this time read
        // through BaseApp's application rather than ContextProvider's context.
        String appVersion = Utils.getVersionName(BaseApp.getApplication());
        if (!appVersion.isEmpty()) {
            params.addStringPair("version", appVersion);
        }

        // The timestamp is in milliseconds and is taken fresh on every call, so two builds rarely
        // share it.
        params.addStringPair("timestamp", System.currentTimeMillis() + "");
        params.addStringPair("appType", "JIN_SHU");
        // isPad is "1" exactly when ScreenUtils.hasNotch returns true, otherwise "0".
        params.addStringPair("isPad", ScreenUtils.hasNotch(BaseApp.getApplication()) ? "1" : "0");

        if (ConfigHelper.isLicenceShown()) {
            if(!deviceId.isEmpty()) {
                params.addStringPair("deviceid", deviceId);
            }

            String deviceModel = DeviceInfoManager.getDeviceInfo().getDeviceName();
            if(!deviceModel.isEmpty()) {
                // Spaces are stripped, so a model name like "Pixel 7" is sent as "Pixel7".
                params.addStringPair("model", deviceModel.replaceAll(" ", ""));
            }

            String osVersion = DeviceInfoManager.getDeviceInfo().getAndroidVersion();
            if(!osVersion.isEmpty()) {
                params.addStringPair("os", osVersion);
            }

            String netWorkType = NetworkUtils2.getNetworkTypeName(BaseApp.getApplication());
            if (!netWorkType.isEmpty()) {
                params.addStringPair("net", netWorkType);
            }
            params.addStringPair("osType", "android");
        }
        // activity is sent only when fileType equals the audio type and activity is non-empty.
        // Image uploads never carry it.
        if (Utils.isStringEquals(UploadSuccessMessageData.AUDIO_TYPE, fileType) && !TextUtils.isEmpty(activity)) {
            params.addStringPair("activity", activity);
        }

        // The session key is read from shared preferences on every build. A missing entry falls
        // back to empty, and the pair is then left out.
        String sessionKey = SharedPreferencesManager.getString("shared_preferences_set",
                "login_session_key", "");
        if (!Utils.isStringEmpty(sessionKey)) {
            params.addStringPair("session_key", sessionKey);
        }

        // Every local path becomes its own file part under the same name "files". An empty list
        // uploads no files.
        for (int i = 0; i < localPaths.size(); i++) {
            params.addFilePair("files", localPaths.get(i));
        }
        return params;
    }
}
