/*
 * Resolves the scheme and host of the dubbing API server once, at class initialisation, from the
 * app's server type, and lets a system property override both. Server types that match none of the
 * branches keep the field defaults. DubApiRequest reads the results from these public static
 * fields.
 */
package com.sybelio.library.dubandgrade;

import com.sybelio.config.BaseAppInfoConfig;

import app.config.ServerConfig;

public class DubConfig {
    /**
     * SMBLOG平台根地址
     */
    public static String YR_SMBLOG_HOST = "api.dubservice.example";
    public static String YR_SMBLOG_PORT = "";
    public static String YR_SMBLOG_SCHEME = "https";
    public static String YR_SMBLOG_AUTHORITY;
    public static String YR_SMBLOG_WEBVIEW_HOST = "";
    public static String YR_HOST;

    static {
        String serverType = BaseAppInfoConfig.getAppServerType();
        if (serverType.equals("prod")) {
            YR_SMBLOG_HOST = "api.dubservice.example";
            YR_SMBLOG_PORT = "";
            YR_SMBLOG_WEBVIEW_HOST = "www.dubservice.example";
            YR_SMBLOG_SCHEME = "https";
        } else if (serverType.equals("test")) {
            YR_SMBLOG_HOST = "api.test.dubservice.example";
            YR_SMBLOG_WEBVIEW_HOST = "www.test.dubservice.example";
            YR_SMBLOG_PORT = "";
            YR_SMBLOG_SCHEME = "https";
        } else if (serverType.equals("staging")){
            YR_SMBLOG_HOST = "api.staging.dubservice.example";
            YR_SMBLOG_PORT = "";
            YR_SMBLOG_WEBVIEW_HOST = "www.staging.dubservice.example";
            YR_SMBLOG_SCHEME = "https";
        }
        // A port is appended only when one is set: with port "8080" the authority becomes
        // "api.dubservice.example:8080".
        YR_SMBLOG_AUTHORITY = YR_SMBLOG_PORT.length() == 0 ? YR_SMBLOG_HOST : YR_SMBLOG_HOST + ":"
                + YR_SMBLOG_PORT;
        // The host setting that points the app's other hosts at one server (ServerConfig) does so here too.
        java.net.URI host = java.net.URI.create(System.getProperty(ServerConfig.HOST_PROPERTY, "").trim());
        if (host.getAuthority() != null) {
            YR_SMBLOG_SCHEME = host.getScheme();
            YR_SMBLOG_AUTHORITY = host.getAuthority();
        }
        YR_HOST = YR_SMBLOG_SCHEME + "://" + YR_SMBLOG_AUTHORITY + "/";
    }
}
