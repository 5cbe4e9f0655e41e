/*
 * Collects system-bar settings for one window, either the activity's or a dialog's, through
 * chained calls that each return this, and applies them all at once in init(). Nothing reaches the
 * window before init(), and reset() only returns the fields to their defaults. init() sets the bar
 * colours, builds one set of system-UI visibility flags, and when asked adjusts the content root's
 * fitsSystemWindows and the soft-input mode.
 */
package com.sybelio.immersivebar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status and navigation bar styling for an activity's (or a dialog's) window: collect the settings
 * with the chained calls, then apply them with init().
 */
public class StatusBarUtil {

    private final Activity mActivity;
    private final Window mWindow;

    private boolean mDarkFont;
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;
    /**
     * Null means a transparent status bar with the layout drawn beneath it.
     */
    private Integer mStatusBarColor;
    private Integer mNavigationBarColor;
    private boolean mNavigationBarEnable = true;
    /**
     * Boxed so that null can mean the content root is left as it is.
     */
    private Boolean mFitsSystemWindows;
    private boolean mKeyboardEnable;
    /**
     * Applied only after keyboardEnable(true).
     */
    private int mKeyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    private StatusBarUtil(Activity activity, Window window) {
        mActivity = activity;
        mWindow = window;
    }

    public static StatusBarUtil with(Activity activity) {
        return new StatusBarUtil(activity, activity.getWindow());
    }

    /**
     * Falls back to the activity's window when the dialog has none.
     */
    public static StatusBarUtil with(Activity activity, Dialog dialog) {
        Window window = dialog.getWindow();
        return new StatusBarUtil(activity, window != null ? window : activity.getWindow());
    }

    public StatusBarUtil reset() {
        mDarkFont = false;
        mBarHide = BarHide.FLAG_SHOW_BAR;
        mStatusBarColor = null;
        mNavigationBarColor = null;
        mNavigationBarEnable = true;
        mFitsSystemWindows = null;
        mKeyboardEnable = false;
        mKeyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        return this;
    }

    public StatusBarUtil statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public StatusBarUtil hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    public StatusBarUtil statusBarColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        mStatusBarColor = Color.parseColor(color);
        return this;
    }

    public StatusBarUtil navigationBarColor(String color) {
        mNavigationBarColor = Color.parseColor(color);
        return this;
    }

    /** @param colorRes a color resource id */
    public StatusBarUtil navigationBarColor(int colorRes) {
        // Resolved through the activity at call time.
        mNavigationBarColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public StatusBarUtil navigationBarEnable(boolean enable) {
        mNavigationBarEnable = enable;
        return this;
    }

    public StatusBarUtil fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public StatusBarUtil keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public StatusBarUtil keyboardMode(int mode) {
        mKeyboardMode = mode;
        return this;
    }

    public void init() {
        if (mWindow == null) {
            return;
        }
        // Bar colours take effect only with this flag set and the translucent-status flag cleared.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.setStatusBarColor(mStatusBarColor != null ? mStatusBarColor : Color.TRANSPARENT);
        // Without a colour set, or with the bar disabled, the navigation bar keeps its current
        // colour.
        if (mNavigationBarEnable && mNavigationBarColor != null) {
            mWindow.setNavigationBarColor(mNavigationBarColor);
        }

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // With no status colour the content lays out under the transparent status bar.
        if (mStatusBarColor == null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // Dark status icons exist from API 23 on; older versions skip the flag.
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Hides both bars; sticky immersive mode lets a swipe show them briefly before they hide
        // again.
        if (mBarHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Replaces every visibility flag at once, so flags from an earlier init with other
        // settings are dropped.
        mWindow.getDecorView().setSystemUiVisibility(flags);

        if (mFitsSystemWindows != null) {
            // Acts on the first child of the content frame, the activity's own root view, and
            // changes nothing when there is none. requestApplyInsets makes the new setting take
            // effect.
            ViewGroup content = mWindow.findViewById(android.R.id.content);
            View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            if (root != null) {
                root.setFitsSystemWindows(mFitsSystemWindows);
                root.requestApplyInsets();
            }
        }
        if (mKeyboardEnable) {
            mWindow.setSoftInputMode(mKeyboardMode);
        }
    }
}
