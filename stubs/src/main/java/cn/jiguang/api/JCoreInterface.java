// Stand-in for JPush's JCore (cn.jiguang.api): the Android client is not on Maven Central
// (io.github.jpush:jiguang-sdk there is the server REST SDK) and needs native libraries. Keeps the flag only.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) { wakeEnable = enable; }

    public static boolean getWakeEnable() { return wakeEnable; }
}
