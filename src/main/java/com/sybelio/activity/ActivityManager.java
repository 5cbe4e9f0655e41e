/*
 * Tracks live activities through lifecycle calls the caller forwards: onCreate appends an activity
 * once and makes it top, onResume moves top, and onFinishOrDestroy removes it; every method locks
 * the single shared instance.
 */
package com.sybelio.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the activities alive, in creation order, and the one most recently resumed. */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mTopActivity;

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public synchronized List<Activity> getActivities() {
        // Returns a copy, so callers may iterate while callbacks change the list.
        return new ArrayList<>(mActivities);
    }

    public synchronized Activity getTopActivity() {
        return mTopActivity;
    }

    public synchronized void onCreate(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
        mTopActivity = activity;
    }

    public synchronized void onResume(Activity activity) {
        mTopActivity = activity;
    }

    public synchronized void onPause(Activity activity) {
    }

    public synchronized void onStop(Activity activity) {
    }

    public synchronized void onFinishOrDestroy(Activity activity) {
        mActivities.remove(activity);
        if (mTopActivity == activity) {
            // Falls back to the last created activity still present, not the last resumed one;
            // null once the list empties.
            mTopActivity = mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
    }
}
