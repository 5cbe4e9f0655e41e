package com.sybelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Static access to named SharedPreferences files: every call names the file, the key and the default. */
public class SharedPreferencesManager {

    private static Context sContext;

    public static void createInstance(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (ContextProvider.getApplicationContext() == null) {
            ContextProvider.init(sContext);
        }
    }

    private static SharedPreferences prefs(String file) {
        Context context = sContext != null ? sContext : ContextProvider.getApplicationContext();
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void clear(String file) {
        prefs(file).edit().clear().apply();
    }

    public static String getString(String file, String key, String defValue) {
        return prefs(file).getString(key, defValue);
    }

    public static boolean putString(String file, String key, String value) {
        return prefs(file).edit().putString(key, value).commit();
    }

    public static int getInt(String file, String key, int defValue) {
        return prefs(file).getInt(key, defValue);
    }

    public static boolean putInt(String file, String key, int value) {
        return prefs(file).edit().putInt(key, value).commit();
    }

    public static long getLong(String file, String key, long defValue) {
        return prefs(file).getLong(key, defValue);
    }

    public static boolean putLong(String file, String key, long value) {
        return prefs(file).edit().putLong(key, value).commit();
    }

    public static float getFloat(String file, String key, float defValue) {
        return prefs(file).getFloat(key, defValue);
    }

    public static boolean putFloat(String file, String key, float value) {
        return prefs(file).edit().putFloat(key, value).commit();
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return prefs(file).getBoolean(key, defValue);
    }

    public static boolean putBoolean(String file, String key, boolean value) {
        return prefs(file).edit().putBoolean(key, value).commit();
    }
}
