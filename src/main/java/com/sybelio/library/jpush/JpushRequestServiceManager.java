/*
 * Static helpers that read the JPush registration id from the application context and clear
 * aliases and tags through JPushManager.
 */
package com.sybelio.library.jpush;

import cn.jpush.android.api.JPushInterface;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

/**
 * Registration-id bookkeeping behind JPushManager.registerInit / requestCleanJpush.
 */
public class JpushRequestServiceManager {

	public static void requestInitRid() {
		// Only reads and logs the id; nothing is stored or sent.
		String rid = JPushInterface.getRegistrationID(ContextProvider.getApplicationContext());
		YrLogger.d("JpushRequestServiceManager", "registration id = " + rid);
	}

	public static void requestCleanJpush() {
		JPushManager.getInstance().cleanAliasAndTags(ContextProvider.getApplicationContext());
	}
}
