package com.sybelio.network;

import com.sybelio.utils.SharedPreferencesManager;

/** Switch for sending CDN traffic through the local proxy; the choice is kept in preferences. */
public class NetConnSwitchManager {

    private static final String PREFS = "shared_preferences_set";
    private static final String KEY_USE_PROXY = "net_conn_use_proxy_local";

    private static final NetConnSwitchManager sInstance = new NetConnSwitchManager();

    public static NetConnSwitchManager getInstance() {
        return sInstance;
    }

    public boolean isUseProxy() {
        return SharedPreferencesManager.getBoolean(PREFS, KEY_USE_PROXY, false);
    }

    public void setUseProxyLocal(boolean useProxy) {
        SharedPreferencesManager.putBoolean(PREFS, KEY_USE_PROXY, useProxy);
    }
}
