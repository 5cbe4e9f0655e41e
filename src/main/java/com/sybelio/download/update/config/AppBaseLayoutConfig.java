package com.sybelio.download.update.config;

import java.util.Map;

/**
 * App-wide settings of the update library: where the version check goes, the product it asks for,
 * the activity its notifications open, the icon they show, and the user fields sent with each check.
 */
public class AppBaseLayoutConfig {

    private static String sUpdateUrl;
    private static String sProductId;
    private static String sAppKey;
    private static String sAppName;
    private static Class<?> sMainActivity;
    private static int sLoadIconResId;
    private static Map<String, String> sUserParams;

    /**
     * @param updateUrl   full URL of the version check
     * @param productId   product code sent as app_product_id
     * @param appKey      app key sent as app_key
     * @param userParams  user fields sent with each check (may be null; see initUserParams)
     * @param mainActivity activity the update notifications open
     * @param appName     title of the update notifications
     */
    public static void initAppParams(String updateUrl, String productId, String appKey,
                                     Map<String, String> userParams, Class<?> mainActivity, String appName) {
        sUpdateUrl = updateUrl;
        sProductId = productId;
        sAppKey = appKey;
        sMainActivity = mainActivity;
        sAppName = appName;
        if (userParams != null) {
            initUserParams(userParams, true);
        }
    }

    public static void initMainActivity(Class<?> mainActivity) {
        sMainActivity = mainActivity;
    }

    public static void setLoadIconResId(int resId) {
        sLoadIconResId = resId;
    }

    /**
     * Keeps params itself when replace is true (later puts on getUserInfoParams() reach it), or adds
     * them to the fields already kept.
     */
    public static void initUserParams(Map<String, String> params, boolean replace) {
        if (replace || sUserParams == null) {
            sUserParams = params;
        } else if (params != null) {
            sUserParams.putAll(params);
        }
    }

    /** The user fields sent with each check, or null before initUserParams. */
    public static Map<String, String> getUserInfoParams() {
        return sUserParams;
    }

    public static String getProductId() {
        return sProductId == null ? "" : sProductId;
    }

    public static String getUpdateUrl() {
        return sUpdateUrl;
    }

    public static String getAppKey() {
        return sAppKey == null ? "" : sAppKey;
    }

    public static String getAppName() {
        return sAppName == null ? "" : sAppName;
    }

    public static Class<?> getMainActivity() {
        return sMainActivity;
    }

    public static int getLoadIconResId() {
        return sLoadIconResId;
    }
}
