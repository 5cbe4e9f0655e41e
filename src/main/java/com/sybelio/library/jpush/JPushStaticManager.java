/*
 * Records push-related events through LogHandlerManager, each tagged with a fixed level of 6. The
 * three notification hooks pull "s" and "notifyId" from a JSON payload and pass them, a kind label
 * and the raw payload to the six-argument onEvent, which packs the non-empty values into a nested
 * JSON object sent in real time. The two-argument onEvent sends only the level through the regular
 * path. Both event senders catch any Throwable and print it.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JPushStaticManager {

	private static final String LEVEL = "_lv";

	private static final int INFO_LEVEL = 6;

	private static final String ETC = "etc";

	public static final String MODULE_GLOBAL = "m_mJOVpgSN";

	/**
	 * Message receipt and notice receipt share one operation string, so only the "message" or
	 * "alert" label in s2 tells them apart.
	 */
	public static final String OPERATION_NOTIFICATION_MESSAGE_RECEIVE = "notification_receiver";
	public static final String OPERATION_NOTIFICATION_NOTICE_RECEIVE = "notification_receiver";
	public static final String OPERATION_NOTIFICATION_NOTICE_OPEN = "notification_click";
	public static final String OPERATION_NOTIFICATION_NOTICE_SHOW = "notification_show";
	
	public static final String OPERATION_NOTIFICATION_REGISTER_SUCCESS = "jpush_register_success";
	public static final String OPERATION_NOTIFICATION_REGISTER_FAIL_1 = "jpush_register_fail_1";
	public static final String OPERATION_NOTIFICATION_REGISTER_FAIL_2 = "jpush_register_fail_2";
	
	public static void onEvent(String module, String operation) {

		try {
			Map<String, Object> tempParams = new HashMap<String, Object>();
			tempParams.put(LEVEL, INFO_LEVEL);
			LogHandlerManager.onEvent(module, operation, tempParams);
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	
	public static void onJpushClickEvent(String json) {
		String s = "";
		String notifyId = "";
		try {
			// optString yields "" for absent keys; if the payload is not valid JSON both fields
			// stay "" and are left out, but the raw payload is still sent as s3.
			JSONObject obj = new JSONObject(json);
			s = obj.optString("s");
			notifyId = obj.optString("notifyId");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		onEvent(MODULE_GLOBAL, OPERATION_NOTIFICATION_NOTICE_OPEN, s, notifyId,
				"alert", json);
	}
	
	public static void onJpushReceiveEvent(Context context, String json) {
		String s = "";
		String notifyId = "";
		try {
			JSONObject obj = new JSONObject(json);
			s = obj.optString("s");
			notifyId = obj.optString("notifyId");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		onEvent(MODULE_GLOBAL, OPERATION_NOTIFICATION_NOTICE_RECEIVE, s, notifyId,
				"alert", json);
		
		
		// The show event is recorded on top of the receive event, and only when the notification
		// permission check passes.
		if(PermissionUtils.checkNotificationPermission(context)){
			onEvent(MODULE_GLOBAL, OPERATION_NOTIFICATION_NOTICE_SHOW, s, notifyId,
					"alert", json);	
		}
				
	}
	
	public static void onJpushReceiveMessageEvent(String json){
		String s = "";
		String notifyId = "";
		try {
			JSONObject obj = new JSONObject(json);
			s = obj.optString("s");
			notifyId = obj.optString("notifyId");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		onEvent(MODULE_GLOBAL, OPERATION_NOTIFICATION_MESSAGE_RECEIVE, s, notifyId,
				"message", json);	
	}

	public static void onEvent(String module, String operation, String s0,
			String s1, String s2, String s3) {

		try {
			Map<String, Object> tempParams = new HashMap<String, Object>();
			JSONObject innerObject = new JSONObject();
			// Empty or null values are omitted, so etc holds only keys with content; e.g. s0 "",
			// s1 "42", s2 "alert" gives an object with s1, s2 and s3 only.
			if (!TextUtils.isEmpty(s0))
				innerObject.put("s0", s0);
			if (!TextUtils.isEmpty(s1))
				innerObject.put("s1", s1);
			if (!TextUtils.isEmpty(s2))
				innerObject.put("s2", s2);
			if (!TextUtils.isEmpty(s3))
				innerObject.put("s3", s3);

			tempParams.put(ETC, innerObject);
			tempParams.put(LEVEL, INFO_LEVEL);
			LogHandlerManager.onEventRealTime(module, operation, tempParams);
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
}
