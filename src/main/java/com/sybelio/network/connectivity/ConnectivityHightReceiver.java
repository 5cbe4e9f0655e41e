/*
 * Turns connectivity manager network callbacks into calls on a ConnectivityCallback, for API 21
 * and above. The constructor fetches the service from the application context. Registering wraps
 * the callback in a ConnectivityNetworkCallback and keeps that wrapper so that unregistering can
 * remove it.
 */
package com.sybelio.network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.sybelio.utils.ContextProvider;

public class ConnectivityHightReceiver implements ConnectivityReceiver {

    private ConnectivityManager connectivityManager;

    private ConnectivityNetworkCallback networkCallback;

    public ConnectivityHightReceiver() {
        connectivityManager = (ConnectivityManager) ContextProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void registerNetworkChangeListener(ConnectivityCallback callback) {
        networkCallback = new ConnectivityNetworkCallback(callback);
        // API 24+ tracks only the system default network. Below that, a request with the builder's
        // default capabilities is used, so any network matching them can report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void unregisterNetworkChangeListener() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Cleared so that a repeated unregister does nothing.
            networkCallback = null;
        }
    }

}
