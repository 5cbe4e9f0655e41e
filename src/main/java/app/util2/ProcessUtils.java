/*
 * Finds the current process name once, caches it, and compares it with the package name to decide
 * whether this is the main process. On API 28 and later Application.getProcessName is used.
 * Earlier versions try the reflective ActivityThread.currentProcessName and then
 * /proc/self/cmdline, and return null if both are empty.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

/**
 * 进程工具类
 */
public final class ProcessUtils {

    private static final String TAG = "ProcessUtils";

    /**
     * Holds the cached name; a null result is not kept, so a later call resolves again.
     */
    private static String processName;

    private ProcessUtils() {
        throw new AssertionError("No instances.");
    }

    private static String resolveProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        String name = readCurrentProcessNameReflective();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        name = readProcessNameFromProc();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return null;
    }

    /**
     * 获取当前进程名称
     */
    public static String getProcessName(Context context) {
        // Checks again inside the class lock so that threads arriving together do not each run the
        // resolution.
        if (processName == null) {
            synchronized (ProcessUtils.class) {
                if (processName == null) {
                    processName = resolveProcessName(context);
                }
            }
        }
        return processName;
    }

    private static String readProcessNameFromProc() {
        try (BufferedReader reader =
                     new BufferedReader(new FileReader("/proc/self/cmdline"))) {
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                // Arguments in cmdline are separated by NUL characters; trim removes trailing
                // characters at or below space, so "com.app" followed by NUL padding becomes
                // "com.app".
                return line.trim();
            }
        } catch (Exception ignore) {
            // ignore
        }
        return null;
    }

    private static String readCurrentProcessNameReflective() {
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            Method currentProcessNameMethod = atClass.getDeclaredMethod("currentProcessName");
            currentProcessNameMethod.setAccessible(true);
            // A static method, so invoke takes null as its receiver; any reflection failure ends
            // in null and the caller moves on to /proc.
            return (String) currentProcessNameMethod.invoke(null);
        } catch (Exception ignore) {
            // ignore
        }
        return null;
    }

    /**
     * 判断是否是主进程
     *
     * @param context 上下文参数
     * @return 是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            Log.w(TAG, "isMainProcess: Context is null, returning false.");
            return false;
        }
        // With a null process name, the comparison against the package name returns false.
        return TextUtils.equals(getProcessName(context), context.getApplicationContext().getPackageName());
    }
}
