/*
 * Static overloads that log string messages and delegate to CommonToast for building the toast.
 * String overloads default to not centered, message-id overloads to centered, and a duration of 0
 * is Toast.LENGTH_SHORT.
 */
package com.sybelio.dub.util;

import android.content.Context;
import android.widget.Toast;

import com.sybelio.logger.YrLogger;

public final class DubingToast {

	private DubingToast() {

	}

	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, String message, int duration, boolean isCenter) {
		// Only string messages are logged; message-id overloads go straight to CommonToast.
		YrLogger.d("getCustomToast", message);
		return CommonToast.getCustomToast(context, message, duration, isCenter);
	}

	public static Toast getCustomToast(Context context, String message) {
		return getCustomToast(context, message, 0);
	}
	
	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, String message, boolean isCenter) {
		return getCustomToast(context, message, 0, isCenter);
	}
	
	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, String message, int duration) {
		return getCustomToast(context, message, duration, false);
	}

	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, int messageId, int duration, boolean isCenter) {
		return CommonToast.getCustomToast(context, messageId, duration, isCenter);
	}
	
	
	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, int messageId, int duration) {
		return getCustomToast(context, messageId, duration, true);
	}
	
	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, int messageId) {
		return getCustomToast(context, messageId, 0);
	}
	
	/**
	 * 功能描述:自定义Toast
	 * 
	 * @param
	 */
	public static Toast getCustomToast(Context context, int messageId, boolean isCenter) {
		return getCustomToast(context, messageId, 0, isCenter);
	}
}
