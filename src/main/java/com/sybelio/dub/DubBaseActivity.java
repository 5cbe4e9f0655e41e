/*
 * Base activity that keeps the screen on, reads push-click extras on create, creates a per-class
 * logger, and on each resume shows the app update dialog unless setIsShowUpdateDialog(false) was
 * called. A static registry maps class names to live activities. Subclasses add themselves with
 * addActivity, and onDestroy removes the entry for the current class name through destoryActivity,
 * which also finishes the stored activity. After setRegisterClass, onResume records an
 * elapsed-realtime start and onPause clears it, flushing the logger each time.
 */
package com.sybelio.dub;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DubBaseActivity extends Activity {
    private boolean mIsShowUpdateDialog = true;
    private long mStartTime = 0l;
    private String mRegisterClassName = "";
    private boolean hasRegisterClass = false;
    public YrLogger mYrLogger;
    // 底层activity管理
    private static Map<String, Activity> mActivityMap = new HashMap<>();
    
    public static void addActivity(Activity activity, String name) {
        mActivityMap.put(name, activity);
    }

    /**
     * Finishes the activity registered under name and drops its entry; an empty name returns at
     * once.
     */
    public static void destoryActivity(String name) {
        YrLogger.d("Dubing", "destory--->"+name);
        if (mActivityMap == null || Utils.isStringEmpty(name)) {
            return;
        }
        synchronized (mActivityMap) {
            Set<String> set = mActivityMap.keySet();
            if (set == null) {
                return;
            }
            try {
                // Linear scan over the keys; the loop breaks before remove runs, so the key set is
                // not changed while it is being iterated.
                for (String key : set) {
                    if (key.equals(name)) {
                        Activity activity = mActivityMap.get(key);
                        activity.finish();
                        break;
                    }
                }
                // Runs even when no key matched; removing an absent key leaves the map unchanged.
                mActivityMap.remove(name);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Keeps the screen on for as long as this window is visible.
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        
        if (null != getIntent()) {
        	// Push-click extras are read through the fragment-activity base, so both base classes
        	// use the same reader and keys.
        	DubBaseFragmentActivity.jpushClickOpenActivity(getIntent());
        }
        DeviceInfo.setScreenInfo(this);
        mYrLogger = new YrLogger(getClass().getName());
    }

    /**
     * 初始化软件自动更新弹层
     */
    public void initUpdateShowDialog() {
        // 检查新版本控件
        AppBaseUpdateManager.getInstance().setConfigureListener(new UpdateStateConfigureListener() {
            @Override
            public void onDataReceived(int state, Object data) {
                // Shows the dialog again whenever the update manager reports new state, so update
                // data that arrives after the first call still produces a dialog.
                AppBaseUpdateManager.getInstance().showUpdateDialog(DubBaseActivity.this);
            }
        });
        // Immediate attempt with whatever state the manager already holds. Because onResume calls
        // this on every resume, the listener is replaced each time with one bound to the most
        // recently resumed activity.
        AppBaseUpdateManager.getInstance().showUpdateDialog(DubBaseActivity.this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        YrLogger.e("force MyBaseActivity", "onResume " + getClass());
        // Defaults to true; a subclass must call setIsShowUpdateDialog(false) before it resumes to
        // skip the update check.
        if (mIsShowUpdateDialog) {
            initUpdateShowDialog();
        }
        if (hasRegisterClass) {
            // Milliseconds since boot from elapsedRealtime, which keeps counting in deep sleep and
            // is unaffected by wall-clock changes.
            mStartTime = SystemClock.elapsedRealtime();
            YrLogger.flush(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back always finishes this activity directly.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The zero check skips a pause that has no timed resume before it; resetting mStartTime to
        // 0 marks the span as consumed.
        if (hasRegisterClass && mStartTime != 0l) {
            if (mStartTime != 0l) {
                long result = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
                mStartTime = 0l;
            }
            YrLogger.flush(null);
        }
    }

    public void setIsShowUpdateDialog(boolean mIsShowUpdateDialog) {
        this.mIsShowUpdateDialog = mIsShowUpdateDialog;
    }

    @Override
    public void onDestroy() {
        YrLogger.d("Dubing", "destory--->onDestroy");
        // Removes this class's registry entry so the static map stops holding the destroyed
        // activity; the key matches subclasses that register with addActivity(this,
        // getClass().getName()).
        destoryActivity(getClass().getName());
        super.onDestroy();
    }

    /**
     * Enables the resume/pause timing; the name itself is only stored.
     */
    public void setRegisterClass(String registerClassName) {
        hasRegisterClass = true;
        mRegisterClassName = registerClassName;
    }
}
