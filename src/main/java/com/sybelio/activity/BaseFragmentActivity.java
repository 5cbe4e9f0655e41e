/*
 * Gives FragmentActivity subclasses the same ActivityManager lifecycle reporting, per-class
 * logger, page-timing end on pause and orientation fix as BaseActivity. It has no back-press hook
 * and no setRequestedOrientation override.
 */
package com.sybelio.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.OrientationFix;

public class BaseFragmentActivity extends FragmentActivity {

    /**
     * The same singleton BaseActivity uses, so both kinds of activity are tracked in one place.
     */
    private static ActivityManager sManager = ActivityManager.getInstance();

    public YrLogger mYrLogger;

    @Override
    public void finish() {
        // Reported here and again in onDestroy for the same activity.
        sManager.onFinishOrDestroy(this);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OrientationFix.fixActivityOrientation(this);
        super.onCreate(savedInstanceState);
        sManager.onCreate(this);
        // Tagged with the runtime subclass name, and null before onCreate.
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
        // Ends page timing on each pause.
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
}
