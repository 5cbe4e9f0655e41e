package com.sybelio.network;

/** Address of the in-app local CDN proxy; empty host / port 0 while none is running. */
public class NetConnManHelper {

    private static String sHost = "";
    private static int sPort = 0;

    public static String proxyLocalHost() {
        return sHost;
    }

    public static int proxyLocalPort() {
        return sPort;
    }
}
