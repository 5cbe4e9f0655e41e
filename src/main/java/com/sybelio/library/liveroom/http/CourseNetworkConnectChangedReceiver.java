/*
 * Reads the active network from the system ConnectivityManager on every call and returns it in a
 * new NetData. Nothing is cached, so each call queries the system again.
 */
package com.sybelio.library.liveroom.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybelio.utils.ContextProvider;

/** Current network of the live room: type is ConnectivityManager's network type, -1 when offline. */
public class CourseNetworkConnectChangedReceiver {

    public static class NetData {
        public int type = -1;
    }

    public static NetData getNetData() {
        NetData data = new NetData();
        ConnectivityManager manager = (ConnectivityManager) ContextProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the service is missing or there is no active network, type stays -1. A network that
        // exists but is not connected also leaves it at -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            data.type = info.getType();
        }
        return data;
    }
}
