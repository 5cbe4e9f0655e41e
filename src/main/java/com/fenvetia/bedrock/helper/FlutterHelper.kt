/*
 * Connects a Flutter engine to native Android features over two named channels. initialize asks
 * FlutterEngineManager to start Flutter, and once it hands back an engine, initChannels creates a
 * MethodChannel and an EventChannel on that engine's dart executor. Every incoming method call is
 * dispatched by name in handleMethodCall, which reads arguments, calls login, settings, picker,
 * navigation or stats helpers, and answers through the call's Result. The singleton keeps the
 * channels and an event sink that other code sets and reads through the static accessors. The
 * channels stay null until the engine callback has run.
 */
package com.fenvetia.bedrock.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.flutter.engine.FlutterEngineManager
import com.lzy.imagepicker.ImagePicker as ImagePickerHolder
import app.dialog.LoginInvalidDialog
import app.core.helper.AppMetaHelper
import app.core.helper.AppUpdateHelper
import app.core.helper.StatsHelper
import app.util2.ActivityUtils
import app.util2.AppEnvironment
import app.util2.AppLog
import app.util2.AppLogger
import app.util2.ProxyConfig
import app.util2.ScreenUtils
import e.s.a.h.i.cache.CacheCleaner
import app.permission.request.PermissionHelper
import app.crash.ResourceConfigCache
import app.fragment.DialogGate
import app.fragment.ImagePicker
import app.fragment.LiveRoomManager
import app.config2.ConfigStore
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.getCommonScope
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.helper.push.PushHelper
import com.fenvetia.bedrock.helper.push.model.PushInfoData
import com.fenvetia.bedrock.helper.takeimage.AlbumSelectUtil
import com.fenvetia.bedrock.magic.view.MagicStudyActivity
import com.fenvetia.bedrock.school.view.SchoolListActivity
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import com.fenvetia.bedrock.widget.CommonFlutterActivity
import com.sybelio.library.dubandgrade.manager.DubbingSoftEncodeManager
import com.sybelio.library.router.YQRouter
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.manager.EventCenterManager
import com.sybelio.network.NetConnManHelper
import com.sybelio.network.NetConnSwitchManager
import com.sybelio.network.https.UpdateCertManager
import com.sybelio.utils.ContextProvider
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FlutterHelper {
    /**
     * Assigned only in initChannels, so getMethodChannel returns null until the engine callback
     * from initialize has fired.
     */
    private var methodChannel: MethodChannel? = null
    private var eventChannel: EventChannel? = null
    /**
     * Changed only through setEventSink; this object only hands it back through getEventSink.
     */
    private var eventSink: EventChannel.EventSink? = null

    /**
     * Channel setup runs inside the lambda passed to FlutterEngineManager, so it happens whenever
     * that manager delivers the engine, not when this call returns.
     */
    fun initialize(application: Application) {
        FlutterEngineManager.getInstance()
            .initFlutter(application, RouterCallback()) { flutterEngine ->
                initChannels(flutterEngine)
            }
    }

    /**
     * A null engine leaves both channels unset. The channel names must match the strings used on
     * the Dart side, or no calls or events arrive. A second call replaces the stored channels with
     * new ones.
     */
    private fun initChannels(flutterEngine: FlutterEngine?) {
        flutterEngine?.let { _ ->
            methodChannel = MethodChannel(flutterEngine.dartExecutor, "BEDROCK_FLUTTER_METHOD_CHANNEL")
            methodChannel?.let { registerMethodChannel(it) }

            eventChannel = EventChannel(flutterEngine.dartExecutor, "BEDROCK_FLUTTER_EVENT_CHANNEL")
            eventChannel?.let { registerEventChannel(it) }
        }
    }

    /**
     * Any throwable is printed and swallowed, so a failure leaves the event channel without a
     * handler instead of aborting initialisation.
     */
    private fun registerEventChannel(eventChannel: EventChannel) {
        try {
            eventChannel.setStreamHandler(EventStreamHandler())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @SuppressLint("WrongConstant")
    private fun registerMethodChannel(methodChannel: MethodChannel) {
        try {
            methodChannel.setMethodCallHandler { call, result ->
                handleMethodCall(call, result)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The context is whatever activity FlutterEngineManager reports as current, and it may be
     * null; several branches pass it on unchecked. A null call returns with no reply. Result is
     * nullable, so each reply is skipped when it is absent. Branches that hand result to a
     * callback, picker or coroutine reply later, when that work finishes.
     */
    private fun handleMethodCall(call: MethodCall?, result: MethodChannel.Result?) {
        val context = FlutterEngineManager.getInstance().getCurrentActivity()
        if (call == null) return
        when (call.method) {
            "studyPractice" -> {
                // Exceptions from starting the activity are printed. The branch returns before any
                // reply is sent.
                try {
                    val isOneTask = call.argument<Boolean>("isOneTask") ?: false
                    MagicStudyActivity.start(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            "studyListenPractice" -> {
                // A missing URL becomes an empty string and still navigates. It uses the
                // application context rather than the current activity, and replies true without
                // waiting for the navigation.
                val listenUrl = call.argument<String>("listenUrl") ?: ""
                YQRouter.getIntance()
                    .build("yq_web")
                    .withString("load_url", listenUrl)
                    .navigation(ContextProvider.getApplicationContext())
                result?.success(true)
            }

            "studyCheckReward" -> {
                // Always answers false, whatever the arguments.
                result?.success(false)
            }

            "messageRouter" -> {
                val pushDataJson = call.argument<String>("pushData")
                // Replies false for a null or empty string, and again when GsonUtils yields null.
                // Only a parsed PushData reaches PushHelper, followed by true.
                if (pushDataJson.isNullOrEmpty()) {
                    result?.success(false)
                    return
                }
                val pushData = GsonUtils.fromJson(pushDataJson, PushInfoData.PushData::class.java)
                if (pushData == null) {
                    result?.success(false)
                    return
                } else {
                    PushHelper.openPushData(context, pushData)
                }
                result?.success(true)
            }

            "getIsHttpsRequest" -> {
                val isHttpsRequest = UpdateCertManager.isHttpsCert()
                AppLogger.infoWithTag("FlutterHelper", " getIsHttpsRequest = $isHttpsRequest")
                result?.success(isHttpsRequest)
            }

            "setIsHttpsRequest" -> {
                // Setter pattern used again below: if the Boolean argument is present, store it,
                // log it and reply true; if it is absent, reply false and leave the setting
                // unchanged.
                call.argument<Boolean>("isHttpsRequest")?.let {
                    UpdateCertManager.setHttpsCert(it)
                    AppLogger.infoWithTag("FlutterHelper", " setIsHttpsRequest = $it")
                    result?.success(true)
                } ?: result?.success(false)
            }

            "getIsDubbingSoft" -> {
                // Returns the stored soft-encode flag as it is, without logging.
                result?.success(DubbingSoftEncodeManager.isDubbingSofteEncodeStatus())
            }

            "setIsDubbingSoft" -> {
                call.argument<Boolean>("isDubbingSoft")?.let {
                    DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(it)
                    AppLogger.infoWithTag("FlutterHelper", " setIsDubbingSoft = $it")
                    result?.success(true)
                } ?: result?.success(false)
            }

            "getIsOpenCdnProxy" -> {
                val isOpenCdnProxy = NetConnSwitchManager.getInstance().isUseProxy
                AppLogger.infoWithTag("FlutterHelper", " getIsOpenCdnProxy = $isOpenCdnProxy")
                result?.success(isOpenCdnProxy)
            }

            "setIsOpenCdnProxy" -> {
                call.argument<Boolean>("isOpenCdnProxy")?.let {
                    // Writes the proxy switch through setUseProxyLocal on the NetConnSwitchManager
                    // singleton that the getter above reads.
                    NetConnSwitchManager.getInstance().setUseProxyLocal(it)
                    AppLogger.infoWithTag("FlutterHelper", " setIsOpenCdnProxy = $it")
                    result?.success(true)
                } ?: result?.success(false)
            }

            "getCdnProxy" -> {
                val proxyHost: String = NetConnManHelper.proxyLocalHost()
                val proxyPort: String = NetConnManHelper.proxyLocalPort().toString()

                AppLog.logFatal("kaiwen", " proxyHost " + proxyHost + " proxyPort " + proxyPort);
                if (proxyHost.isNotEmpty() && proxyPort.isNotEmpty()) {
                    result?.success("$proxyHost:$proxyPort")
                } else {
                    result?.success("")
                }
            }

            "getSystemProxy" -> {
                // Here host and port both come from ProxyConfig as strings. If either one is
                // empty, the reply is "".
                var proxyHost = ProxyConfig.getProxyHost();
                var proxyPort = ProxyConfig.getProxyPort();

                if (proxyHost.isNotEmpty() && proxyPort.isNotEmpty()) {
                    result?.success("$proxyHost:$proxyPort")
                } else {
                    result?.success("")
                }
            }

            "getResourceConfigsJson" -> {
                // Returns the cached raw JSON text. saveResourceConfigs below writes that same
                // cache.
                result?.success(ResourceConfigCache.readConfigJson())
            }

            "saveResourceConfigs" -> {
                // The argument is passed through even when it is null, and the reply is true
                // without any check.
                ResourceConfigCache.saveConfigJson(call.argument<String>("resourceJson"))
                result?.success(true)
            }

            "getIsVisitorMode" -> {
                result?.success(ConfigStore.isVisitorMode())
            }

            "startCamera" -> {
                // Asks for camera and storage permissions with a rationale message. Only the
                // granted callback enables the picker holder and takes a photo.
                // ImageSelectCallbackImpl gets result and context, so it sends the reply. If that
                // callback never runs, nothing here replies.
                PermissionHelper.requestPermission(
                    context,
                    "我们需要获取您的相机与存储权限，以便为您提供更换头像、提交练习等服务",
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    {
                        ImagePickerHolder.getInstance().setEnabled(true)
                        ImagePicker.getInstance()?.takePhoto(context, 0, ImageSelectCallbackImpl(result, context))
                    }
                )
            }

            "startAlbum" -> {
                // Same flow as startCamera, but it asks for storage permissions only and picks
                // from the album through AlbumSelectUtil.
                PermissionHelper.requestPermission(
                    context,
                    "我们需要获取您的存储权限，以便为您提供更换头像、提交练习等服务",
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    {
                        AlbumSelectUtil.getInstance()?.pickImage(context, ImageSelectCallbackImpl(result, context))
                    }
                )
            }

            "logOut" -> {
                // The as? cast means the loading dialog appears only when the current activity is
                // a CommonFlutterActivity. A null context does nothing.
                if (context == null || context is CommonFlutterActivity) {
                    (context as? CommonFlutterActivity)?.showLoadingDialog()
                }
                // Everything in the lambda runs when logout invokes its callback. It clears the
                // cache, hides the dialog, navigates to study/correct with
                // CLEAR_TOP|REORDER_TO_FRONT, and replies with the value the callback received.
                LoginUtils.logout {
                    CacheCleaner.clearCache(context, true)
                    if (context == null || context is CommonFlutterActivity) {
                        (context as? CommonFlutterActivity)?.dismissLoadingDialog()
                    }
                    YQRouter.getIntance()
                        .build("study/correct")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        .navigation(context)

                    result?.success(it)
                }
            }

            "loginBadToken" -> {
                // Logs out without a callback and shows the invalid-login dialog. No reply is
                // sent.
                LoginUtils.logout()
                LoginInvalidDialog.showLoginInvalid()
            }

            "showToast" -> {
                // Shows the message text. A missing message replies false and shows nothing.
                call.argument<String>("message")?.let {
                    ToastHelper.show(it)
                    result?.success(true)
                } ?: result?.success(false)
            }

            "getGrade" -> {
                // The grade may be null and is passed to PreLoadManager as it is. The reply is
                // whatever description comes back.
                val grade = call.argument<String>("grade")
                val gradeDesc = PreLoadManager.getGradeDesc(grade)
                result?.success(gradeDesc)
            }

            "notifyGrade" -> {
                // Stores the grade, then posts an asynchronous event carrying it. notifyName and
                // notifyAvatar follow the same store-then-post pattern, each with its own event
                // code.
                call.argument<String>("grade")?.let {
                    LoginUtils.setGradeName(it)
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4020, it))
                    result?.success(true)
                } ?: result?.success(false)
            }

            "notifyName" -> {
                call.argument<String>("name")?.let {
                    LoginUtils.setName(it)
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4022, it))
                    result?.success(true)
                } ?: result?.success(false)
            }

            "notifyAvatar" -> {
                call.argument<String>("avatar")?.let {
                    LoginUtils.setAvatar(it)
                    EventCenterManager.asynSendEvent(
                        EventCenterManager.EventMessage(
                            4015,
                            it
                        )
                    )
                    result?.success(true)
                } ?: result?.success(false)
            }

            "notifySchool" -> {
                // Missing id or name become empty strings, so this always stores something and
                // always replies true.
                val schoolId = call.argument<String>("schoolId") ?: ""
                val schoolName = call.argument<String>("schoolName") ?: ""
                LoginUtils.apply {
                    setSchool(schoolName, schoolId)
                }
                result?.success(true)
            }

            "notifyLocation" -> {
                val provinceCode = call.argument<Int>("provinceCode")
                val cityCode = call.argument<Int>("cityCode")
                val countyCode = call.argument<Int>("countyCode")
                val provinceName = call.argument<String>("provinceName")
                val cityName = call.argument<String>("cityName")
                val countyName = call.argument<String>("countyName")
                // All six values must be present. If any is missing, nothing is stored and the
                // reply is false. The event payload joins the three names with no separator, so
                // "A", "B", "C" becomes "ABC".
                if (provinceCode != null && cityCode != null && countyCode != null && provinceName != null && cityName != null && countyName != null) {
                    LoginUtils.setLocation(LocalUserInfo.Location().apply {
                        this.provinceCode = provinceCode
                        this.cityCode = cityCode
                        this.countyCode = countyCode
                        this.provinceName = provinceName
                        this.cityName = cityName
                        this.countyName = countyName
                    })
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4021, "$provinceName$cityName$countyName"))
                    result?.success(true)
                } else {
                    result?.success(false)
                }
            }

            "notifyGender" -> {
                // Stores the gender string with no event. notifyBirthday below works the same way.
                call.argument<String>("gender")?.let {
                    LoginUtils.setGender(it)
                    result?.success(true)
                } ?: result?.success(false)
            }

            "notifyBirthday" -> {
                call.argument<String>("birthday")?.let {
                    LoginUtils.setBirthday(it)
                    result?.success(true)
                } ?: result?.success(false)
            }

            "getUserId" -> {
                // The getters from here to getMobile take no arguments and pass the stored or
                // device value straight back.
                result?.success(LoginUtils.getUserId())
            }

            "getToken" -> {
                result?.success(LoginUtils.getToken())
            }

            "getUserName" -> {
                result?.success(LoginUtils.getName())
            }

            "getDeviceName" -> {
                result?.success(DeviceInfoManager.getDeviceInfo().deviceName)
            }

            "getDeviceId" -> {
                result?.success(DeviceInfoManager.getDeviceInfo().deviceId)
            }

            "getAvatar" -> {
                result?.success(LoginUtils.getAvatar())
            }

            "getMobile" -> {
                result?.success(LoginUtils.getMobile())
            }

            "getCacheSize" -> {
                // Computes the size on the calling thread, using the application context rather
                // than the current activity.
                result?.success(CacheCleaner.getCacheSize(ActivityUtils.appContext()))
            }

            "clearCache" -> {
                // The order matters. The loading UI is shown on Main, the clearing runs on IO, and
                // the outcome is delivered on Main, so the reply is sent on the main thread only
                // after clearing finishes.
                getCommonScope().launchInScope(block = {
                    withContext(Dispatchers.Main) {
                        showLoadingBlock(context)
                    }
                    val clearResult = withContext(Dispatchers.IO) {
                        clearCacheBlock(context)
                    }
                    withContext(Dispatchers.Main) {
                        clearCacheResultBlock(context, result, clearResult)
                    }
                })
            }

            "showSchoolPickerPage" -> {
                // The reply map carries only schoolName, and the schoolId given to the callback is
                // not sent back.
                SchoolListActivity.startWithSource(context, 3, "appPersonalInfo") { schoolName, schoolId ->
                    result?.success(mapOf("schoolName" to schoolName))
                }
            }

            "openBrowser" -> {
                // A missing URL becomes "" and is still parsed. With no current activity the reply
                // is false. Only ActivityNotFoundException is caught and turned into false.
                val url = call.argument<String>("url") ?: ""
                if (context == null) {
                    result?.success(false)
                    return
                }
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    result?.success(true)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    result?.success(false)
                }
            }

            "showLoadingDialog" -> {
                // The message must be present, but its text is not shown. Only its presence
                // decides whether the reply is true or false.
                call.argument<String>("message")?.let { _ ->
                    if (context == null || context is CommonFlutterActivity) {
                        (context as? CommonFlutterActivity)?.showLoadingDialog()
                    }
                    result?.success(true)
                } ?: result?.success(false)
            }

            "dismissLoadingDialog" -> {
                // Always replies true, even when there was no dialog to hide.
                if (context == null || context is CommonFlutterActivity) {
                    (context as? CommonFlutterActivity)?.dismissLoadingDialog()
                }
                result?.success(true)
            }

            "setMainIndex" -> {
                // Posts the index as an event and replies with the index itself rather than true.
                call.argument<Int>("index")?.let {
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4033, it))
                    result?.success(it)
                } ?: result?.success(false)
            }

            "getIsModuleMode" -> {
                // Always answers true.
                result?.success(true)
            }

            "reboot" -> {
                // The login state is cleared before the app exits, and the reply is sent after the
                // exitApp call.
                LoginUtils.clearLoginState()
                AppEnvironment.exitApp()
                result?.success(true)
            }

            "getCurrentEnv" -> {
                result?.success(AppEnvironment.getServerType())
            }

            "setCurrentEnv" -> {
                // Stores the Int environment and echoes it back. A missing value replies false.
                call.argument<Int>("env")?.let {
                    AppEnvironment.setServerType(it)
                    result?.success(it)
                } ?: result?.success(false)
            }

            "getIsPad" -> {
                // The reply is the string "1" or "0", not a Boolean. hasNotchForApp is the app's
                // pad check (at least 6 inches and a large layout), as the isPad request param.
                result?.success(if (ScreenUtils.hasNotchForApp()) "1" else "0")
            }

            "getIsAppDebug" -> {
                result?.success(AppEnvironment.logDebugState())
            }

            "setIsAppDebug" -> {
                // A missing argument defaults to false, so a call without it turns debug off.
                val isAppDebug = call.argument<Boolean>("isAppDebug") ?: false
                AppEnvironment.setDebug(isAppDebug)
                result?.success(true)
            }

            "getChannel" -> {
                // Returns the channel name from AppMetaHelper.
                result?.success(AppMetaHelper.getUmengChannel())
            }

            "checkUpdate" -> {
                // The flag has three states. false passes clear=true and shows no dialog. true
                // passes clear=false and shows the dialog when the result arrives. null passes
                // clear=false and shows no dialog. Each reply is the status from the callback.
                val isShowUpdateDialog = call.argument<Boolean>("isShowUpdateDialog")
                AppUpdateHelper.checkForUpdate(
                    clear = isShowUpdateDialog == false,
                    callback = object : AppUpdateHelper.UpdateCallback {
                        override fun onUpdateResult(status: Int, message: String?) {
                            if (isShowUpdateDialog == true) {
                                AppUpdateHelper.showUpdateDialog(context)
                            }
                            result?.success(status)
                        }
                    }
                )
            }

            "visitorLogin" -> {
                // Replies true right after the guarded action is started, without waiting for it
                // to finish.
                DialogGate.runGuardedAction(context)
                result?.success(true)
            }

            "showGradePickerDialog" -> {
                // The picker's result comes through LiveData observed with observeForever. Each
                // emission calls sendGradeResult on the same result.
                SelectGradeArea.Builder()
                    .withContext(context)
                    .withType(SelectGradeArea.Type.GRADE)
                    .build()
                    .launchForLiveData()
                    .observeForever { data ->
                        sendGradeResult(result, data)
                    }
            }

            "showLocationPickerDialog" -> {
                // Same LiveData flow as the grade picker, using the AREA type and sendAreaResult.
                SelectGradeArea.Builder()
                    .withContext(context)
                    .withType(SelectGradeArea.Type.AREA)
                    .build()
                    .launchForLiveData()
                    .observeForever { data ->
                        sendAreaResult(result, data)
                    }
            }

            "event" -> {
                // Missing module or option become empty strings. Params are copied into a mutable
                // map, or stay null when absent.
                val module = call.argument<String>("module") ?: ""
                val option = call.argument<String>("option") ?: ""
                val isRealTime = call.argument<Boolean>("isRealTime") ?: false
                val params = call.argument<Map<String, Any>>("params")?.toMutableMap()
                StatsHelper.logEventWithMap(module, option, isRealTime, params)
                result?.success(true)
            }

            "openLive" -> {
                // The JSON string is passed on even when it is null, and the reply is true right
                // away.
                val liveJsonData = call.argument<String>("liveData")
                LiveRoomManager.openLiveRoomFromJson(context, liveJsonData)
                result?.success(true)
            }

            else -> {
            }
        }
    }

    /**
     * The keys match the argument names notifyLocation reads. County values come from
     * data.country. A missing level gives null values for its code and name.
     */
    private fun sendAreaResult(result: MethodChannel.Result?, data: SelectGradeArea.Data) {
        result?.success(
            mapOf(
                "provinceCode" to data.province?.code,
                "cityCode" to data.city?.code,
                "countyCode" to data.country?.code,
                "provinceName" to data.province?.name,
                "cityName" to data.city?.name,
                "countyName" to data.country?.name
            )
        )
    }

    private fun sendGradeResult(result: MethodChannel.Result?, data: SelectGradeArea.Data) {
        // The grade's name goes under gradeCode and its desc under gradeName. A missing grade
        // gives two empty strings.
        result?.success(mapOf("gradeCode" to (data.grade?.name ?: ""), "gradeName" to (data.grade?.desc ?: "")))
    }

    fun postEvent(event: Map<String, Any>) {
        // Launched in the common scope, so this returns before postEventBlock runs.
        getCommonScope().launchInScope(block = { postEventBlock(event) })
    }

    /**
     * A null token is ignored. The try wraps only the launch call.
     */
    fun setToken(token: String?) {
        token?.let {
            try {
                getCommonScope().launchInScope(block = { storeToken(it) })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * JvmStatic lets Java callers use FlutterHelper.getEventSink() directly. It returns null until
     * setEventSink has stored a sink.
     */
    @JvmStatic
    fun getEventSink(): EventChannel.EventSink? = eventSink

    @JvmStatic
    fun setEventSink(sink: EventChannel.EventSink?) {
        eventSink = sink
    }

    /**
     * JvmStatic accessor for the method channel. It stays null until initChannels has run with a
     * non-null engine.
     */
    @JvmStatic
    fun getMethodChannel(): MethodChannel? = methodChannel

}
