/*
 * Turns each connectivity broadcast into a connected or not-connected state, read from the active
 * network, and passes it to the one registered callback, dropping broadcasts that repeat the
 * previous state. registerNetworkChangeListener only stores the callback and replaces any earlier
 * one; registering the receiver for the broadcast happens elsewhere.
 */
package com.sybelio.network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network changes from the CONNECTIVITY_ACTION broadcast (before API 21); reports only when the
 * connected state actually changes.
 */
public class ConnectivityLowReceiver extends BroadcastReceiver implements ConnectivityReceiver {

    private ConnectivityCallback callback;
    /**
     * Null until the first broadcast, so the first one is always passed on when a callback is set.
     * After that, a switch from Wi-Fi to mobile that stays connected gives no callback.
     */
    private Boolean lastConnected;

    @Override
    public void registerNetworkChangeListener(ConnectivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (lastConnected != null && lastConnected == connected) {
            return;
        }
        lastConnected = connected;
        if (callback != null) {
            callback.onChange(connected);
        }
    }
}
