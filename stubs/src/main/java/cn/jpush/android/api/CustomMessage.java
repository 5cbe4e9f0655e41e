// Stand-in for the JPush Android client (cn.jpush.android.api), not on Maven Central: a pass-through
// ("custom") message as handed to JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
