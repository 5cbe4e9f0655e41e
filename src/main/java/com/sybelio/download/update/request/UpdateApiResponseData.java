/*
 * Parses the version check's JSON answer leniently: missing fields take defaults instead of
 * failing, while malformed JSON makes parse throw JSONException. isSuccess combines the flag with
 * the error code, and UpdateInfo holds the offered version.
 */
package com.sybelio.download.update.request;

import com.sybelio.network.api.ApiResponseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of the version check: the envelope {success, errorCode, info, data}, data holding the
 * latest version (versionCode, versionName, upgradeType, apkUrl, description) or null.
 */
public class UpdateApiResponseData extends ApiResponseData {

    /** upgradeType: the user is asked and may say later. */
    public static final int UPGRADE_TYPE_PROMPT = 0;
    /** upgradeType: the user is asked and may not refuse. */
    public static final int UPGRADE_TYPE_FORCE = 1;

    /**
     * Set only by parse. An instance built directly has mSuccess false and no update info, which
     * onChecked reads as no update.
     */
    private boolean mSuccess;
    private String mInfo;
    private UpdateInfo mUpdateInfo;

    public static UpdateApiResponseData parse(String rawData) throws JSONException {
        JSONObject root = new JSONObject(rawData);
        UpdateApiResponseData result = new UpdateApiResponseData();
        // Missing keys take defaults: success false, errorCode 0 and info empty.
        result.mSuccess = root.optBoolean("success");
        result.setErrorCode(root.optInt("errorCode"));
        result.mInfo = root.optString("info");
        // When data is absent or is not an object, mUpdateInfo stays null.
        JSONObject data = root.optJSONObject("data");
        if (data != null) {
            UpdateInfo info = new UpdateInfo();
            info.versionCode = data.optInt("versionCode");
            info.versionName = data.optString("versionName");
            // Defaults to -1 when missing, so a version without a type matches neither prompt nor
            // force.
            info.upgradeType = data.optInt("upgradeType", -1);
            info.apkUrl = data.optString("apkUrl");
            info.description = data.optString("description");
            result.mUpdateInfo = info;
        }
        return result;
    }

    public boolean isSuccess() {
        // Needs both the flag and a zero error code; for example, success true with errorCode 3
        // counts as a failure.
        return mSuccess && getErrorCode() == 0;
    }

    public String getInfo() {
        return mInfo;
    }

    public UpdateInfo getUpdateInfo() {
        return mUpdateInfo;
    }

    /**
     * Filled only by parse; a missing versionCode reads as 0 and missing texts read as empty.
     */
    public static class UpdateInfo {
        private int versionCode;
        private String versionName;
        private int upgradeType;
        private String apkUrl;
        private String description;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getUpgradeType() {
            return upgradeType;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
