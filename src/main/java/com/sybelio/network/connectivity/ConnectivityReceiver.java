package com.sybelio.network.connectivity;

/** A source of network change events. */
public interface ConnectivityReceiver {

    void registerNetworkChangeListener(ConnectivityCallback callback);
}
