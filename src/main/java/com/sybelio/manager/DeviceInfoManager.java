/*
 * Builds one DeviceInfoData on the first request and returns that same object on every later call
 * in the process. The device id is a random UUID stored in shared preferences, so it survives
 * restarts as long as the stored value remains. The Android ID and the Build model, brand and
 * release are read when that first object is built.
 */
package com.sybelio.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.UUID;

/** Device identity sent with requests and statistics. */
public class DeviceInfoManager {

    public static class DeviceInfoData {
        private final String deviceId;
        private final String androidID;
        /**
         * Constants of the running system, read when the object is created.
         */
        private final String deviceName = Build.MODEL;
        private final String phoneBrand = Build.BRAND;
        private final String androidVersion = Build.VERSION.RELEASE;

        DeviceInfoData(String deviceId, String androidID) {
            this.deviceId = deviceId;
            this.androidID = androidID;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getAndroidID() {
            return androidID;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getPhoneBrand() {
            return phoneBrand;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }
    }

    private static final String PREFS = "shared_preferences_set";
    private static final String KEY_DEVICE_ID = "device_info_uuid";

    private static DeviceInfoData sDeviceInfo;

    public static synchronized DeviceInfoData getDeviceInfo() {
        // Created under the class lock, so concurrent first callers share one object and only one
        // UUID is stored.
        if (sDeviceInfo == null) {
            Context context = ContextProvider.getApplicationContext();
            String deviceId = SharedPreferencesManager.getString(PREFS, KEY_DEVICE_ID, "");
            // Both the "" default for a missing value and null count as having no id yet.
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString();
                SharedPreferencesManager.putString(PREFS, KEY_DEVICE_ID, deviceId);
            }
            sDeviceInfo = new DeviceInfoData(deviceId, androidId(context));
        }
        return sDeviceInfo;
    }

    @SuppressLint("HardwareIds")
    private static String androidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }
}
