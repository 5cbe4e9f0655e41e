// Stand-in for the JPush Android client (cn.jpush.android.api), not on Maven Central: a notification
// as handed to JPushMessageReceiver.onNotifyMessageArrived (its extras JSON only).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
