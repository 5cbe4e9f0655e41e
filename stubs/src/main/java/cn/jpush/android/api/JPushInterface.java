// Stand-in for the JPush Android client (cn.jpush.android.api), not on Maven Central
// (io.github.jpush:jiguang-sdk there is the server REST SDK) and tied to native libraries:
// a push service that never connects. It keeps alias, tags and the stopped flag; no registration id is given.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean lbsEnable = true;
    private static boolean initialized;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debug) { debugMode = debug; }

    public static void setLbsEnable(Context context, boolean enable) { lbsEnable = enable; }

    public static void init(Context context) { initialized = true; }

    public static void stopCrashHandler(Context context) { }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) { alias = newAlias; }

    public static synchronized void deleteAlias(Context context, int sequence) { alias = null; }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) { tags.clear(); }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) { }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }

    public static boolean isPushStopped(Context context) { return stopped; }

    public static void stopPush(Context context) { stopped = true; }

    public static void resumePush(Context context) { stopped = false; }

    /** Empty: this stand-in never registers with the push service. */
    public static String getRegistrationID(Context context) { return ""; }
}
