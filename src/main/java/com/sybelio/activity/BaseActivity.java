/*
 * A base activity that reports each lifecycle step to the shared ActivityManager and creates a
 * logger tagged with the concrete class name. It also ends page timing on pause and applies
 * OrientationFix before creation. Back presses go first to onHandleBackPressed, which subclasses
 * override to return true when they consume the press.
 */
package com.sybelio.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.OrientationFix;

/**
 * Activity 基类 <br>
 */

public class BaseActivity extends Activity {
    /**
     * Static, so every subclass instance reports to the same manager.
     */
    private static ActivityManager sManager =
            ActivityManager.getInstance();
    public YrLogger mYrLogger;

    @Override
    public void finish() {
        // A finishing activity is reported here and again in onDestroy.
        sManager.onFinishOrDestroy(this);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (onHandleBackPressed()) {
            return;
        }
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation adjustment is in place before the window
        // is set up.
        OrientationFix.fixActivityOrientation(this);
        super.onCreate(savedInstanceState);
        sManager.onCreate(this);
        // Null until onCreate runs. getClass() gives the runtime subclass, so each screen logs
        // under its own name.
        mYrLogger = new YrLogger(getClass().getName());
    }

    @Override
    public void onDestroy() {
        sManager.onFinishOrDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        sManager.onPause(this);
        // Page timing is ended on every pause, before the framework's own pause.
        LogHandlerManager.onPageTimeEnd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        sManager.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        sManager.onStop(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 透明或悬浮的activity不设置屏幕方向
        if (OrientationFix.isFixTranslucentOrFloatingActivity(this)) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * The default returns false, so back presses simply finish the activity.
     */
    public boolean onHandleBackPressed() {
        return false;
    }
}
