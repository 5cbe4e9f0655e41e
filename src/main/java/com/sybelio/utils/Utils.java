package com.sybelio.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.Collection;

/** Misc helpers shared by the app: strings, sizes, device figures, package meta data. */
public class Utils {

    public static boolean isStringEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isStrValid(CharSequence str) {
        return !isStringEmpty(str) && !"null".contentEquals(str);
    }

    public static boolean isStringEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isValidUrl(String url) {
        return !isStringEmpty(url) && URLUtil.isNetworkUrl(url);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int dip2px(float dp) {
        return app.util2.ScreenUtils.dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static String md5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The application meta-data value under key, "" when there is none. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                return value == null ? "" : String.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getChannel(Context context, String defaultChannel) {
        String channel = getMetaData(context, "UMENG_CHANNEL");
        return isStringEmpty(channel) ? defaultChannel : channel;
    }

    public static String getErrorInfoFromException(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public static String getErrorInfoFromError(Throwable error) {
        return getErrorInfoFromException(error);
    }

    public static void adjustRenderMode(View view, int layerType) {
        if (view != null) {
            view.setLayerType(layerType, null);
        }
    }

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static String getImageAbsolutePath(Context context, Uri uri) {
        return app.util2.FileUtils2.getPathFromUri(context, uri);
    }

    public static long getSDCARDAvailableSize() {
        return availableSize(Environment.getExternalStorageDirectory());
    }

    public static long getSystemAvailableSize() {
        return availableSize(Environment.getDataDirectory());
    }

    private static long availableSize(File dir) {
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }

    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    public static String getCpuArchitecture() {
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static int getCpuNumCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static String getMinCpuFreq() {
        return readCpuFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
    }

    public static String getMaxCpuFreq() {
        return readCpuFile("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
    }

    private static String readCpuFile(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        } finally {
            IOUtils.closeStream(reader);
        }
    }
}
