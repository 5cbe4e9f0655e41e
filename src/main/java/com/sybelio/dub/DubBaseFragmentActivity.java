/*
 * Fragment-activity counterpart of DubBaseActivity, with the same keep-screen-on, update-dialog
 * and resume/pause timing behaviour. It also holds the intent extra keys and the static reader for
 * push-notification clicks that both bases call from onCreate. Destruction goes through
 * DubBaseActivity.destoryActivity, so fragment activities share the single static registry keyed
 * by class name. Unlike the plain base, onPause flushes the logger on every pause, not only after
 * a class is registered.
 */
package com.sybelio.dub;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateStateConfigureListener;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.DeviceInfo;

public class DubBaseFragmentActivity extends FragmentActivity {
	/**
	 * Intent extra keys read by jpushClickOpenActivity; a sender must put values under exactly
	 * these names.
	 */
	public static final String KEY_JPUSH_CLICK = "jpush_key_Click";
	public static final String KEY_JPUSH_NOTIFY_ID = "jpush_notify_id"; // jpush唯一id
	public static final String KEY_JPUSH_MESSAGE_TYPE = "jpush_key_message_type"; // 消息类型
	public static final String KEY_JPUSH_TIME = "jpush_notify_time"; // 发通知时间
	public static final String KEY_JPUSH_TAG = "jpush_key_jpush_tag"; // 极光tag

	private boolean mIsShowUpdateDialog = true;
	private boolean hasRegisterClass = false;
	private String mRegisterClassName = "";
	private long mStartTime = 0l;
	public YrLogger mYrLogger;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);



        if (null != getIntent()) {
        	jpushClickOpenActivity(getIntent());
        }
        DeviceInfo.setScreenInfo(this);
        mYrLogger = new YrLogger(getClass().getName());
	}

	/**
	 * 读取推送点击携带的参数
	 */
	public static void jpushClickOpenActivity(final Intent intent) {
		// Null-tolerant: a missing boolean extra reads as false and a missing string extra as
		// null, so nothing throws.
		if (intent != null) {
			boolean isClick = intent.getBooleanExtra(KEY_JPUSH_CLICK, false);
			String jpushId = intent.getStringExtra(KEY_JPUSH_NOTIFY_ID);
			String messageType = intent.getStringExtra(KEY_JPUSH_MESSAGE_TYPE);
			String time = intent.getStringExtra(KEY_JPUSH_TIME);
			String tag = intent.getStringExtra(KEY_JPUSH_TAG);

		}
	}


	/**
	 * 初始化弹出版本更新弹层
	 */
	public void initUpdateShowDialog() {
		// 检查新版本控件
		AppBaseUpdateManager.getInstance().setConfigureListener(new UpdateStateConfigureListener() {
			@Override
			public void onDataReceived(int state, Object data) {
				AppBaseUpdateManager.getInstance().showUpdateDialog(DubBaseFragmentActivity.this);
			}
		});
		// Shown once now and again from the listener whenever update data arrives; each resume
		// replaces the listener with one bound to this activity.
		AppBaseUpdateManager.getInstance().showUpdateDialog(DubBaseFragmentActivity.this);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onPause() {
		super.onPause();

		if (hasRegisterClass && mStartTime != 0l) {
			if (mStartTime != 0l) {
				long result = (SystemClock.elapsedRealtime() - mStartTime) / 1000;
				mStartTime = 0l;
			}
		}
		// Sits outside the registered-class check, so the logger is flushed on every pause.
		YrLogger.flush(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		YrLogger.e("force MyBaseFragmentActivity", "onResume" + mIsShowUpdateDialog);
		if (mIsShowUpdateDialog) {
			initUpdateShowDialog();
		}

		// Timing starts only after setRegisterClass; onPause reads mStartTime and resets it to 0.
		if (hasRegisterClass) {
			mStartTime = SystemClock.elapsedRealtime();
			YrLogger.flush(null);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	public void setIsShowUpdateDialog(boolean mIsShowUpdateDialog) {
		this.mIsShowUpdateDialog = mIsShowUpdateDialog;
	}

	@Override
	public void onDestroy() {
		YrLogger.d("Dubing", "destory-f->onDestroy");
		// Uses the registry in DubBaseActivity. If this activity was never added there, the call
		// only logs and removes nothing.
		DubBaseActivity.destoryActivity(getClass().getName());
		super.onDestroy();
	}

	public void setRegisterClass(String registerClassName) {
		hasRegisterClass = true;
		mRegisterClassName = registerClassName;
	}

}
