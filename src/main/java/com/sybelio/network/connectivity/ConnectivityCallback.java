package com.sybelio.network.connectivity;

/** Told when the device gains (true) or loses (false) its network connection. */
public interface ConnectivityCallback {

    void onChange(boolean isConnect);
}
