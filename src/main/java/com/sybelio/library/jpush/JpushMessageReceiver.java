/*
 * Forwards JPush callbacks: custom messages and arriving notifications go first to
 * JpushDispatchManager and then to JPushStaticManager's event methods, while alias and tag results
 * are handed unchanged to JPushManager.
 */
package com.sybelio.library.jpush;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Receives JPush's messages, notifications and alias/tag results and passes them on: messages and
 * notices to JpushDispatchManager's listeners (with their statistics), results to JPushManager.
 */
public class JpushMessageReceiver extends JPushMessageReceiver {

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		// The message and its extra go under JPushInterface's EXTRA_MESSAGE and EXTRA_EXTRA keys,
		// so processReceiveMessage receives them under JPush's standard keys.
		Bundle bundle = new Bundle();
		bundle.putString(JPushInterface.EXTRA_MESSAGE, customMessage.message);
		bundle.putString(JPushInterface.EXTRA_EXTRA, customMessage.extra);
		JpushDispatchManager.getInstance().processReceiveMessage(context, bundle);
		JPushStaticManager.onJpushReceiveMessageEvent(customMessage.extra);
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage message) {
		// Only the notification's extras string is passed on; its title and content are not.
		JpushDispatchManager.getInstance().processReceiveNotice(context, message.notificationExtras);
		JPushStaticManager.onJpushReceiveEvent(context, message.notificationExtras);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		JPushManager.getInstance().onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
		JPushManager.getInstance().onTagOperatorResult(context, jPushMessage);
	}
}
