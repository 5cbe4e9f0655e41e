/*
 * Chooses the proxy for each connection by reading the local proxy host and port and the proxy
 * switch on every call. Toggling the switch therefore affects new connections without rebuilding
 * the client.
 */
package com.sybelio.network.proxy;

import com.sybelio.network.NetConnManHelper;
import com.sybelio.network.NetConnSwitchManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Requests go direct (system proxies are ignored), or through the local CDN proxy when it is
 * switched on and running.
 */
public class ProxyPolicySelector extends ProxySelector {

    @Override
    public List<Proxy> select(URI uri) {
        String host = NetConnManHelper.proxyLocalHost();
        int port = NetConnManHelper.proxyLocalPort();
        // An empty host or a port of 0 or less counts as no proxy running.
        if (NetConnSwitchManager.getInstance().isUseProxy() && host != null && !host.isEmpty() && port > 0) {
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port)));
        }
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    /**
     * Failures are not recorded, so the next select makes the same choice.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
