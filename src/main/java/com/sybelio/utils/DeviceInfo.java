/*
 * Caches the pixel size of an Activity's default display. Until setScreenInfo has stored a value
 * above 0, the getters use the system resources' metrics instead.
 */
package com.sybelio.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Screen size, taken from an Activity's display once setScreenInfo has run. */
public class DeviceInfo {

    private static int sScreenWidth;
    private static int sScreenHeight;

    /**
     * The values are read once, so after a rotation the cached width and height stay as they were
     * until this runs again.
     */
    public static void setScreenInfo(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
    }

    public static int getScreenWidth() {
        return sScreenWidth > 0 ? sScreenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return sScreenHeight > 0 ? sScreenHeight : Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
