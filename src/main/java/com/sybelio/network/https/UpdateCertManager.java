package com.sybelio.network.https;

import com.sybelio.utils.SharedPreferencesManager;

/**
 * Whether API requests go over HTTPS with certificate checks, kept in preferences, and the
 * start-up refresh of the pinned certificates.
 */
public class UpdateCertManager {

    private static final String PREFS = "shared_preferences_set";
    private static final String KEY_HTTPS = "update_cert_is_https";

    public static boolean isHttpsCert() {
        return SharedPreferencesManager.getBoolean(PREFS, KEY_HTTPS, true);
    }

    public static void setHttpsCert(boolean https) {
        SharedPreferencesManager.putBoolean(PREFS, KEY_HTTPS, https);
    }

    /**
     * Refreshes the pinned certificates. The app ships no pinned certificates and no caller names
     * a certificate endpoint, so there is nothing to refresh; the system trust store is used.
     */
    public static void requestUpdate() {
    }
}
