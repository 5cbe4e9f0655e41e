/*
 * Handles push registration with the JPush SDK: one singleton holds an alias and a tag set,
 * submits them, and resends failed submissions up to a limit before reporting to an optional
 * callback. The SDK's alias and tag results must be passed into the two OperatorResult methods,
 * which turn the error code into a handler message; the handler then resends, or reports success
 * or failure and logs events through JPushStaticManager. The retry counters use -1 for idle and
 * count resends otherwise. release() resets all of this and drops the singleton, so the next
 * getInstance() builds a fresh one.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

import java.util.HashSet;
import java.util.Set;

public class JPushManager {
	/**
	 * Handler message codes; the value 1 is also passed as the int second argument of every
	 * setAlias, setTags, deleteAlias and cleanTags call here.
	 */
	private static final int HANDLER_SUBMIT_RETYR = 1;
	private static final int HANDLER_SUBMIT_SUEEESS = 2;
	private static final int HANDLER_SUBMIT_ERROR = 3;

	private static final int HANDLER_SUBMIT_TAGS_ERROR = 4;
	private static final int HANDLER_SUBMIT_TAGS_SUCCESS = 5;
	private static final int HANDLER_SUBMIT_TAGS_RETYR = 6;

	public static final int UITYPE_UNKNOW = 0;
	public static final int UITYPE_XIAOMI = 1;
	public static final int UITYPE_HUAWEI = 2;
	public static final int UITYPE_VIVO = 3;
	public static final int UITYPE_OPPO = 4;
	public static final int UITYPE_MEIZU = 5;

	private JPushManager() {

	}

	private Set<String> mTagSet = new HashSet<String>();
	private String mAliasName;
	/**
	 * -1 means no alias submission is under way; registerJPush sets 0 and each failure result
	 * raises it by one.
	 */
	private int mSubmitRetryNum = -1;// 默认值为-1
	private int mSubmitTagRetryNum = -1;// 默认值为-1
	private static JPushManager sInstance;

	public static synchronized JPushManager getInstance() {
		if (sInstance == null) {
			sInstance = new JPushManager();
		}
		return sInstance;
	}
	
	/**
	 * Matches substrings of the lowercased Build.BRAND, with Xiaomi and Redmi checked first; e.g.
	 * "Redmi" gives UITYPE_XIAOMI and "HONOR" gives UITYPE_UNKNOW.
	 */
	public static int getUiType() {
        String brand = android.os.Build.BRAND;
        if (brand == null) {
            return UITYPE_UNKNOW;
        }
        brand = brand.toLowerCase();
        if ((!brand.contains("xiaomi")) && (!brand.contains("redmi"))) {
            if (brand.contains("huawei")) {
                return UITYPE_HUAWEI;
            } else if (brand.contains("vivo")) {
                return UITYPE_VIVO;
            } else if (brand.contains("oppo")) {
                return UITYPE_OPPO;
            } else if (brand.contains("meizu")) {
                return UITYPE_MEIZU;
            }
            return UITYPE_UNKNOW;
        }
        return UITYPE_XIAOMI;
    }

	public static void initJpush(Context content) {
		// Any exception from SDK setup is printed and swallowed, so callers get no sign that
		// initialization failed.
		try {
			JCoreInterface.setWakeEnable(content, false);
			
			JPushInterface.setLbsEnable(content, false);
			JPushInterface.setDebugMode(false);
			JPushInterface.init(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onAliasOperatorResult(Context content, JPushMessage data) {
		int code = data.getErrorCode();
		final String message;
		YrLogger.e("", "code--onAliasOperatorResult---------------->" + code);

		// 0 is success and 6002 a timeout; the timeout and every other nonzero code reach the same
		// resend branch of the handler, and the attached text is not read there.
		if (code == 0) {
			message = "设置标签成功！";
			mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_SUEEESS,
					message));

		} else if (code == 6002) {
			message = "连接超时，请重试";
			mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_RETYR,
					message));
		} else {
			message = "请联系管理员，错误码为:" + code;

			mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_ERROR,
					message));
		}

	}

	public void onTagOperatorResult(Context content, JPushMessage data) {
		int code = data.getErrorCode();
		final String message;
		YrLogger.e("", "code--onTagOperatorResult---------------->" + code);

		// Same mapping as the alias result, but onto the tag message codes.
		if (code == 0) {
			message = "设置标签成功！";
			mHandler.sendMessage(mHandler.obtainMessage(
					HANDLER_SUBMIT_TAGS_SUCCESS, message));

		} else if (code == 6002) {
			message = "连接超时，请重试";
			mHandler.sendMessage(mHandler.obtainMessage(
					HANDLER_SUBMIT_TAGS_RETYR, message));
		} else {
			message = "请联系管理员，错误码为:" + code;
			mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SUBMIT_TAGS_ERROR, message));
		}

	}

	/*
	 * 初始化推送的RID
	 */
	public void registerInit() {
		try {
			JpushRequestServiceManager.requestInitRid();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * @param alies 别名
	 */
	public void registerJPush(String alies) {
		mAliasName = alies;
		// The alias is sent only when no submission is under way; otherwise the new name is just
		// stored for later resends. Either way the counter restarts at 0, so each call grants a
		// full set of retries.
		if (mSubmitRetryNum == -1) {
			JPushInterface.setAlias(
					ContextProvider.getApplicationContext(),
					HANDLER_SUBMIT_RETYR, mAliasName);
		}
		mSubmitRetryNum = 0;
		if (mSubmitTagRetryNum == -1) {
			// Sends only the tags gathered by setTagInfo so far; tags added after this call go out
			// only with a later resend or registration.
			JPushInterface.setTags(ContextProvider.getApplicationContext(),
					HANDLER_SUBMIT_RETYR, mTagSet);
		}
		mSubmitTagRetryNum = 0;

	}

	public void setTagInfo(String[] tagsInfo) {
		// Tags build up across calls and duplicates collapse in the set; a null array throws.
		for (String tag : tagsInfo) {
			mTagSet.add(tag);
		}
	}
	
	public void cleanAlias(Context content){
		try {
			JPushInterface.deleteAlias(content, HANDLER_SUBMIT_RETYR);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void cleanAllTags(Context content){
		try {
			JPushInterface.cleanTags(content, HANDLER_SUBMIT_RETYR);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void cleanAliasAndTags(Context content){
		cleanAlias(content);
		cleanAllTags(content);
	}

	/**
	 * Returns false only between registerJPush and the first failure or success result, because
	 * the idle value -1 also counts as true.
	 */
	public boolean isRetry() {
		return mSubmitRetryNum != 0;
	}

	private JPushManagerCallBack mJPushManagerCallBack = null;
	
	public void setJPushManagerCallBack(JPushManagerCallBack callback){
		mJPushManagerCallBack = callback;
	}
	
	public interface JPushManagerCallBack {
		public void registerJPushResult(boolean result);
		public void registerJPushTagResult(boolean result);
	}
	
	/**
	 * Created with the looper of the thread that first calls getInstance(), so SDK results posted
	 * here are handled on that thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg == null) {
				return;
			}
			switch (msg.what) {
			case HANDLER_SUBMIT_RETYR:
			case HANDLER_SUBMIT_ERROR:
				YrLogger.d("ljfth", "JPushManager retry num = " + mSubmitRetryNum);
				
				// Count 0 logs the first failure event and 1 the second; counts 0, 1 and 2 each
				// trigger a resend, so after the first attempt at most three resends happen before
				// count 3 resets to -1 and reports false.
				if (mSubmitRetryNum == 0) {
					JPushStaticManager.onEvent(JPushStaticManager.MODULE_GLOBAL, JPushStaticManager.OPERATION_NOTIFICATION_REGISTER_FAIL_1);
				}
				if (mSubmitRetryNum == 1) {
					JPushStaticManager.onEvent(JPushStaticManager.MODULE_GLOBAL, JPushStaticManager.OPERATION_NOTIFICATION_REGISTER_FAIL_2);
				}
				if (mSubmitRetryNum < 3) {
					mSubmitRetryNum++;
					JPushInterface.setAlias(
							ContextProvider.getApplicationContext(),
							HANDLER_SUBMIT_RETYR, mAliasName);
				} else {
					mSubmitRetryNum = -1;
					if(mJPushManagerCallBack != null){
						mJPushManagerCallBack.registerJPushResult(false);
					}
				}
				break;
			case HANDLER_SUBMIT_SUEEESS:
				mSubmitRetryNum = -1;
				if(mJPushManagerCallBack != null){
					mJPushManagerCallBack.registerJPushResult(true);
				}
				break;
			case HANDLER_SUBMIT_TAGS_RETYR:
			case HANDLER_SUBMIT_TAGS_ERROR:
				YrLogger.d("ljfth", "JPushManager retry num = " + mSubmitTagRetryNum);
				
				// Tag retries have the same limit of three resends but log no failure events.
				if (mSubmitTagRetryNum < 3) {
					mSubmitTagRetryNum++;
					JPushInterface.setTags(
							ContextProvider.getApplicationContext(),
							HANDLER_SUBMIT_RETYR, mTagSet);
				} else {
					mSubmitTagRetryNum = -1;
					if(mJPushManagerCallBack != null){
						mJPushManagerCallBack.registerJPushTagResult(false);
					}
				}
				break;
			case HANDLER_SUBMIT_TAGS_SUCCESS:
				mSubmitTagRetryNum = -1;
				if(mJPushManagerCallBack != null){
					mJPushManagerCallBack.registerJPushTagResult(true);
				}
				
				// Only tag success logs the register-success event; alias success logs none.
				JPushStaticManager.onEvent(JPushStaticManager.MODULE_GLOBAL, JPushStaticManager.OPERATION_NOTIFICATION_REGISTER_SUCCESS);
				
				break;
			default:
				break;
			}
		}
	};

	public void release() {
		// Clears alias and tags at the push service, then resets local state and drops the
		// singleton; the callback stays on this old instance and is not carried over.
		cleanAliasAndTags(ContextProvider.getApplicationContext());
		mSubmitTagRetryNum = -1;
		mSubmitRetryNum = -1;
		mAliasName = "";
		mTagSet.clear();
		sInstance = null;
	}
	
	public void requestCleanJpush(){
		JpushRequestServiceManager.requestCleanJpush();
	}
}
