package com.fenvetia.bedrock;

import app.config.ServerConfig;
import stub.server.AppStubServer;

/** Starts the stand-in server once per test JVM and points the app's hosts at it (the host's part). */
public final class StubServer {

    private static AppStubServer server;

    private StubServer() {
    }

    public static synchronized AppStubServer start() throws java.io.IOException {
        if (server == null) {
            server = new AppStubServer(ServerConfig.signKey, ServerConfig.getAppSecret());
            server.start();
            System.setProperty(ServerConfig.HOST_PROPERTY, server.getBaseUrl());
        }
        return server;
    }
}
