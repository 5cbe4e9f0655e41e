// Stand-in for the JPush Android client (cn.jpush.android.api), not on Maven Central
// (io.github.jpush:jiguang-sdk there is the server REST SDK) and tied to native libraries:
// a push service that never connects. It keeps alias, tags and the stopped flag; no registration id is given.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Broadcast the app's JPushMessageReceiver subclass is declared for; extras below. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_ALIAS = "alias";
    public static final String TYPE_TAGS = "tags";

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

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        sendResult(context, TYPE_ALIAS, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) { alias = null; }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
        sendResult(context, TYPE_TAGS, sequence);
    }

    /** Answers an alias or tag operation as succeeded (code 0) to the app's receiver. */
    private static void sendResult(Context context, String type, int sequence) {
        if (context == null) return;
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags));
        context.sendBroadcast(intent);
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
