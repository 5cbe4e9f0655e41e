/*
 * Turns JPush traffic into local notifications and in-app navigation. initPush must run first: it
 * starts JPush, enables HMS auto-init and registers a dispatcher. That dispatcher's message
 * callback parses bundle extras into PushInfoData and posts a notification. Its open callback
 * marks the message read and hands the data to openPushData. Posted ids are kept in
 * notificationIds so clearNotifications can cancel them, and syncPushRegistration ties push to
 * login state, clearing everything when logged out or registering an alias and tags through
 * loadJPushTag otherwise.
 */
package com.fenvetia.bedrock.helper.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import cn.jpush.android.api.JPushInterface

import com.huawei.hms.push.HmsMessaging
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.helper.push.model.PushInfoData
import com.fenvetia.bedrock.helper.push.repository.PushRepository
import com.sybelio.library.jpush.JPushManager
import com.sybelio.library.jpush.JpushDispatchManager
import com.sybelio.library.network.YQResult
import com.sybelio.utils.ContextProvider

import app.util2.AppEnvironment
import app.util2.AppLogger
import app.util2.DateUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PushHelper {

    /**
     * The three TYPE_ values are matched against PushData.type in openPushData; any other type
     * falls through to a fixed native route.
     */
    const val TYPE_NATIVE_ROUTE = 100 //直接打开内部页面
    const val TYPE_WEB_WITH_TOKEN = 200 //打开带token的h5
    const val TYPE_WEB = 201 //直接打开h5
    const val PUSH_INFO_BODY_KEY = "pushInfoBody"
    const val MESSAGE_KEY = "message"
    const val MESSAGE_CLICK_ACTION = "com.fenvetia.bedrock.notification.MESSAGE_CLICK_ACTION"
    const val CHANNEL_ID = "message_1022"
    const val CHANNEL_NAME = "messagePush"
    const val CHANNEL_GROUP_ID = "1022"
    const val CHANNEL_GROUP_NAME = "信息通知"
    /**
     * Holds the id of every notification posted in this process, both to avoid reusing an id and
     * so clearNotifications can cancel them; it is a plain list with no locking.
     */
    private val notificationIds = mutableListOf<Int>()

    private fun buildAndShowNotification(context: Context?, pushInfoBody: PushInfoData?) {
        try {
            // the notification id is derived from the formatted current time
            val timeString = DateUtils.formatDateParts(System.currentTimeMillis(), "MM月dd日 HH:mm:ss")
            // Only the digits of the formatted time are kept, e.g. "03月15日 14:07:09" gives
            // 0315140709, i.e. 315140709; the largest possible value, 1231235959, still fits in an
            // Int.
            var id = timeString.filter { it.isDigit() }.toInt()
            // A second message within the same second bumps the id until it is unused, so it gets
            // 315140710.
            while (notificationIds.contains(id)) id++
            notificationIds.add(id)
            context ?: return
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    ?: return
            // A fresh request code per post keeps each PendingIntent distinct, so
            // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification's
            // intent.
            val requestCode = SystemClock.uptimeMillis().toInt()
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(context, PushNotificationActionReceiver::class.java)

            } else {
                Intent()
            }
            intent.action = MESSAGE_CLICK_ACTION
            // Both the whole body and its message travel with the click intent; a null body yields
            // an empty message string.
            intent.putExtra(PUSH_INFO_BODY_KEY, pushInfoBody)
            intent.putExtra(MESSAGE_KEY, pushInfoBody?.message ?: "")
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context, CHANNEL_ID)
            } else {
                NotificationCompat.Builder(context)
            }

            builder.setSmallIcon(R.mipmap.app_launcher)
            // A null or empty message shows a fixed placeholder text; otherwise full-width
            // exclamation marks are replaced with full-width full stops.
            val content = if (TextUtils.isEmpty(pushInfoBody?.message)) {
                "未知消息"
            } else {
                pushInfoBody?.message?.replace("！", "。")
            }
            builder.setContentText(content)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentIntent(pendingIntent)
            builder.setOnlyAlertOnce(true)
            // The channel is created on every post; NotificationManager accepts an existing id and
            // keeps the user's settings for that channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
                channel.setShowBadge(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                channel.setBypassDnd(true)
                notificationManager.createNotificationChannel(channel)
                val channelGroupList = mutableListOf<NotificationChannelGroup>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelGroupList.add(
                        NotificationChannelGroup(
                            CHANNEL_GROUP_ID,
                            CHANNEL_GROUP_NAME
                        )
                    )
                }
                if (channelGroupList.isNotEmpty()) {
                    notificationManager.createNotificationChannelGroups(channelGroupList)
                    channel.group = CHANNEL_GROUP_ID
                }
            }
            val notification = builder.build()
            // defaults is assigned after build so only the default sound applies, and
            // FLAG_AUTO_CANCEL removes the notification once it is tapped.
            notification.defaults = Notification.DEFAULT_SOUND
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            notificationManager.notify(id, notification)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends a hard-coded native-route PushData through openPushData to exercise routing without a
     * real push arriving.
     */
    fun openDebugPage(context: Context) {
        val pushData = PushInfoData.PushData()
        pushData.type = TYPE_NATIVE_ROUTE
        pushData.url =
            "RalleTo://platform.app.example/yq_web?url=http%3A%2F%2F10.200.3.125%2F%3Fenv%3Dpro%26useNewCore%3Dwksid%3D333878816%26student_name%3D%25E8%25A7%2584%25E5%25AE%259A%26live_id%3D6218856c65ff87f015ca1a09%26user_id%3D2%26group_id%3D1209471"
        PushHelper.openPushData(context, pushData)
    }

    /**
     * Must be called before other push calls; both SDKs are started with the application context
     * so no activity is retained.
     */
    @JvmStatic
    fun initPush() {
        JPushManager.initJpush(ContextProvider.getApplicationContext())
        HmsMessaging.getInstance(ContextProvider.getApplicationContext()).isAutoInitEnabled = true
        configureJPush()
        JpushDispatchManager.getInstance()
            .addJpushDispatcLintener(object : JpushDispatchManager.OnJpushDispatchLintener {
                override fun onReceiveMessage(context: Context?, bundle: Bundle?) {
                    AppLogger.info(bundle?.toString() ?: "")
                    bundle ?: return
                    commonScope.launchInScope {
                        // Parsing runs on IO. Missing or empty extras, or JSON that parses to
                        // null, give an empty PushInfoData. The message and raw extras are then
                        // always copied in, so they survive whatever the JSON held.
                        var pushInfoBody = withContext(Dispatchers.IO) {
                            val message = bundle.getString(JPushInterface.EXTRA_MESSAGE)
                            val extras = bundle.getString(JPushInterface.EXTRA_EXTRA)
                            var infoBody = PushInfoData()
                            if (extras != null && extras.isNotEmpty()) {
                                infoBody = GsonUtils.fromJson(extras, PushInfoData::class.java)
                                    ?: PushInfoData()
                            }
                            infoBody.message = message
                            infoBody.extras = extras
                            return@withContext infoBody
                        }
                        withContext(Dispatchers.Main) {
                            // Without a data payload a notification is shown only if there is
                            // message text; with data it is always shown, using the placeholder
                            // text when the message is empty.
                            if (pushInfoBody.data == null) {
                                val msg = pushInfoBody.message
                                if (!msg.isNullOrEmpty()) {
                                    buildAndShowNotification(context, pushInfoBody)
                                }
                            } else {
                                buildAndShowNotification(context, pushInfoBody)
                            }
                        }
                    }
                }

                override fun onReceiveNotice(context: Context?, rawData: String) {
                    AppLogger.info(rawData)
                }

                override fun onOpenNotice(context: Context?, rawData: String) {
                    AppLogger.info(rawData)
                    if (TextUtils.isEmpty(rawData)) {
                        return
                    }
                    try {
                        // The tapped notice's raw JSON is parsed; a null result stops here,
                        // otherwise the message is marked read before its data is routed, and any
                        // parse or routing error is only printed.
                        val push = GsonUtils.fromJson(rawData, PushInfoData::class.java)
                        push ?: return
                        markMessageRead(push.data?.mgid, push.data?.pushTime)
                        openPushData(context, push.data)
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }

                }
            })
    }

    /**
     * JPush debug logging follows the app's debug-log setting, and JPush's own crash handler is
     * switched off.
     */
    private fun configureJPush() {
        if (AppEnvironment.logDebugState()) {
            JPushInterface.setDebugMode(true)
        }
        JPushInterface.stopCrashHandler(ContextProvider.getApplicationContext())

    }

    /**
     * Cancels the tracked notification ids and, on Android O and later, deletes the channel and
     * its group, but only when at least one id was tracked. JPush alias, tags and its own
     * notifications are cleared in every case once context is non-null.
     */
    fun clearNotifications(context: Context?) {
        context?:return
        val manager=context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.let {
            if (notificationIds.size>0){
                for (id in notificationIds){
                    manager.cancel(id)
                }
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    manager.deleteNotificationChannel(CHANNEL_ID)
                    manager.deleteNotificationChannelGroup(CHANNEL_GROUP_ID)
                }

            }
        }
        JPushManager.getInstance().cleanAlias(context)
        JPushManager.getInstance().cleanAllTags(context)
        JPushInterface.clearAllNotifications(context)

    }

    /**
     * Does nothing when logged out or when mgid is null or empty; otherwise fires the read request
     * on IO without waiting for or checking its result.
     */
    fun markMessageRead(mgid: String?, pushTime: String?) {
        if (!LoginUtils.isLogin() || TextUtils.isEmpty(mgid)) {
            return
        }
        commonScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                PushRepository.readMessage(mgid ?: "")
            }
        }
    }

    @JvmStatic
    fun openPushData(context: Context?, push: PushInfoData.PushData?) {
        push ?: return
        if (push.url.isNullOrEmpty()) {
            return
        }
        when (push.type) {
            TYPE_NATIVE_ROUTE -> {
                RouterManager.openPageByUriWithScheme(
                    context,
                    Uri.parse(push.url ?: ""),
                    isInterceptLogin = false
                )
            }
            TYPE_WEB_WITH_TOKEN -> {
                // The token is appended as the first or a further query parameter, e.g. "page"
                // becomes "page?token=T" and "page?a=1" becomes "page&token=T".
                var url = push.url ?: ""
                url = if (!url.contains("?")) {
                    "${push.url}?token=${LoginUtils.getToken()}"
                } else {
                    "${push.url}&token=${LoginUtils.getToken()}"
                }
                RouterManager.openPageByUriWithScheme(
                    context, Uri.parse(url),
                    hashMapOf(
                        "load_url" to url,
                        "title" to push.extra?.title
                    ), true
                )
            }
            TYPE_WEB -> {
                RouterManager.openPageByUriWithScheme(
                    context, Uri.parse(push.url),
                    hashMapOf(
                        "load_url" to push.url,
                        "title" to push.extra?.title
                    ), true
                )
            }
            else -> {
                // Unknown types ignore the url and open a fixed native page.
                RouterManager.navigateTo(
                    context, "NATIVE_SCHEME_ACTIVITY"
                )
            }
        }
    }

    /**
     * Looks up the server-side alias and tags for this registration id on IO, then registers on
     * Main. The server uid is preferred and the local user id is the fallback, both when data is
     * missing and when the request does not succeed.
     */
    fun loadJPushTag(registrationID: String) {
        commonScope.launchInScope {
            val response = withContext(Dispatchers.IO) {
                PushRepository.getJPushTag(registrationID)
            }
            withContext(Dispatchers.Main) {
                if (response is YQResult.Success) {
                    val jPushTag = response.data?.data
                    if (jPushTag != null) {
                        JPushManager.getInstance().registerJPush(jPushTag.uid ?: LoginUtils.getUserId())
                        // Tags are set only when the server returned a tag list; a null list
                        // leaves the existing tags unchanged.
                        jPushTag.jpush_tags?.let {
                            JPushManager.getInstance().setTagInfo(it.toTypedArray())
                        }
                    } else {
                        JPushManager.getInstance().registerJPush(LoginUtils.getUserId())
                    }
                } else {
                    JPushManager.getInstance().registerJPush(LoginUtils.getUserId())
                }
            }
        }
    }

    /**
     * Reports JPush's own stopped state, as changed by stopPush and resumePush.
     */
    fun isPushStopped(): Boolean {
        return JPushInterface.isPushStopped(ContextProvider.getApplicationContext())
    }

    /**
     * Logged-out users get every notification, alias and tag cleared; logged-in users are
     * re-registered with tags fetched for the current registration id.
     */
    fun syncPushRegistration(context: Context?) {
        context ?: return
        if (!LoginUtils.isLogin()) {
            clearNotifications(context)
            return
        }
        val registrationID = JPushInterface.getRegistrationID(context)
        loadJPushTag(registrationID)
    }

    /**
     * stopPush and resumePush just toggle JPush delivery for the application context; local
     * notifications already posted are left alone.
     */
    fun stopPush() {
        JPushInterface.stopPush(ContextProvider.getApplicationContext())
    }

    fun resumePush() {
        JPushInterface.resumePush(ContextProvider.getApplicationContext())
    }
}
