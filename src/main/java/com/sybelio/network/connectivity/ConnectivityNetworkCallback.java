/*
 * Reduces framework network callbacks to onChange(true) and onChange(false) on the wrapped
 * callback, which may be null. onAvailable reports only after an onLost, or on the first call
 * because isCalledOnLost starts true. onLost reports each time, so available, available, lost,
 * available yields true, false, true.
 */
package com.sybelio.network.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {

    private ConnectivityCallback callback;

    private boolean isCalledOnLost = true;
    private boolean isCalledOnAvailable = true;

    public ConnectivityNetworkCallback(ConnectivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        isCalledOnAvailable = true;
        if (!isCalledOnLost) {
            return;
        }
        // Later onAvailable calls stay silent until onLost sets this back to true.
        isCalledOnLost = false;
        if (callback != null) {
            callback.onChange(true);
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        isCalledOnLost = true;
        if (!isCalledOnAvailable) {
            return;
        }
        if (callback != null) {
            callback.onChange(false);
        }
    }
}
