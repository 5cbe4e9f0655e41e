/*
 * Handles taps on push notifications. When the broadcast carries the click action, it rebuilds the
 * push payload from the intent extras, adds the message text, marks that message read by its id
 * and push time, and then opens the payload's target.
 */
package com.fenvetia.bedrock.helper.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fenvetia.bedrock.helper.push.model.PushInfoData
import com.sybelio.base.QVMProtect

import app.util2.AppLogger

@QVMProtect
class PushNotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        AppLogger.info(intent?.toString() ?: "")
        if (PushHelper.MESSAGE_CLICK_ACTION == intent?.action) {
            try {
                // If the extra is missing or of another type, `as?` yields null, so the later
                // calls get null values instead of throwing.
                val pushInfoData = intent?.getSerializableExtra(PushHelper.PUSH_INFO_BODY_KEY) as? PushInfoData
                pushInfoData?.message = intent?.getStringExtra(PushHelper.MESSAGE_KEY)
                PushHelper.markMessageRead(pushInfoData?.data?.mgid, pushInfoData?.data?.pushTime)
                PushHelper.openPushData(context, pushInfoData?.data)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
