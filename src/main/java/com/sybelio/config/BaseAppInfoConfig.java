package com.sybelio.config;

/** App identity and server environment, set once at start-up by init. */
public class BaseAppInfoConfig {

    private static final String TEST_ENV = "test";

    private static String sAppKey;
    private static String sAppName;
    private static String sHost;
    private static String sAppServerType;
    private static volatile boolean sAuthLicence;
    private static volatile boolean sMarkMain;

    public static void init(String appKey, String appName, String host, String appServerType) {
        sAppKey = appKey;
        sAppName = appName;
        sHost = host;
        sAppServerType = appServerType;
    }

    public static String getAppKey() {
        return sAppKey;
    }

    public static String getHost() {
        return sHost;
    }

    public static String getAppServerType() {
        return sAppServerType;
    }

    public static void setAppServerType(String appServerType) {
        sAppServerType = appServerType;
    }

    public static boolean isTestEnv() {
        return TEST_ENV.equals(sAppServerType);
    }

    /** Whether the user has accepted the licence; network checks and device data wait for it. */
    public static boolean isAuthLicence() {
        return sAuthLicence;
    }

    public static void setAuthLicence(boolean authLicence) {
        sAuthLicence = authLicence;
    }

    /** Whether the main screen has been reached. */
    public static boolean isMarkMain() {
        return sMarkMain;
    }

    public static void setMarkMain(boolean markMain) {
        sMarkMain = markMain;
    }
}
