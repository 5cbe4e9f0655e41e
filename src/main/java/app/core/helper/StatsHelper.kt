/*
 * Builds analytics events and hands them to LogHandlerManager. logEventWithParams turns positional
 * strings into one JSON "etc" value. Both it and logEvent end in logEventWithMap, which adds
 * shared user, device, network and app fields through addCommonParams. It then chooses real-time
 * or queued sending according to the app environment. Device and hardware details are added only
 * while ConfigHelper.isLicenceShown() is true. initLogger and registerTable set up the same
 * "xue_brapp" name and "applog" table that the non-Ralle path names on every event.
 */
package app.core.helper

import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.config.YrConfig
import com.sybelio.logger.BehaviourLogger
import com.sybelio.logger.YrLogger
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.network.NetConnSwitchManager
import com.sybelio.network.NetworkUtils
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils

import app.config.ServerConfig
import app.util2.AppEnvironment
import app.util2.AppLog
import app.util2.ScreenUtils

import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * 日志埋点统计
 */
object StatsHelper {

    private val TAG = "StatsUtil"

    private var customTag: String? = null

    /**
     * These are the keys for up to five positional values in logEventWithParams, used in this
     * order.
     */
    private val paramKeys = arrayOf("s0", "s1", "s2", "s3", "s4")

    private fun addCommonParams(params: MutableMap<String, Any>?) {
        val params0 = params ?: hashMapOf()

        LoginUtils.getUserId().let { params0["y_ns_user_id"] = it }
        LoginUtils.getPlatFormSid().let { params0["y_pl_student_id"] = it }
        LoginUtils.getPlatFormPid().let { params0["y_pl_parent_id"] = it }
        LogHandlerManager.getOnEventSesstionId().let { params0["y_session_id"] = it }

        // Brand, ids, OS version and model are collected only when the licence has been shown and
        // device info exists; a missing brand or id becomes an empty string.
        if (ConfigHelper.isLicenceShown()) {
            DeviceInfoManager.getDeviceInfo()?.let {
                params0["y_manufacturer"] = it.phoneBrand ?: ""
                params0["y_device_id"] = it.deviceId ?: ""
                params0["y_union_id"] = it.androidID ?: ""
                params0["y_os_version"] = it.androidVersion
                params0["y_model"] = it.deviceName
            }
        }
        params0["y_os"] = "android"
        val currentNetType = NetworkUtils.getCurrentNetType(ContextProvider.getApplicationContext())
        params0["y_network_type"] = currentNetType
        params0["y_user_agent"] = YrConfig.sUserAngent

        params0["y_screen_size"] =
            "${ScreenUtils.getRealScreenWidth()}x${ScreenUtils.getRealScreenHeight()}"
        params0["y_download_channel"] = AppMetaHelper.getUmengChannel()
        params0["y_app_key"] = BaseAppInfoConfig.getAppKey()
        params0["y_app_version"] =
            Utils.getVersionName(ContextProvider.getApplicationContext())
        // y_server_type is left out rather than sent empty.
        if (!Utils.isStringEmpty(BaseAppInfoConfig.getAppServerType())) {
            params0["y_server_type"] = BaseAppInfoConfig.getAppServerType()
        }
        params0["y_sdk_type"] = "android"
        val uid = SharedPreferencesManager.getString(
            "shared_preferences_set", "login_user_id", ""
        )
        // The user id and the proxy flag are added only when a login user id is stored in
        // preferences.
        if (!Utils.isStringEmpty(uid)) {
            val useProxy = NetConnSwitchManager.getInstance().isUseProxy()
            params0["y_user_id"] = uid
            params0["y_use_proxy"] = useProxy
        }
        if (ConfigHelper.isLicenceShown()) {
            // A failure in any hardware query is printed and skipped; entries already put stay in
            // the map.
            try {
                //cpu 架构数目，最低频率，最高频率
                params0["y_cpu"] =
                    Utils.getCpuArchitecture() + "/" + Utils.getCpuNumCores() + "/" + Utils.getMinCpuFreq() + "/" + Utils.getMaxCpuFreq()

                //可用内存/总内存
                params0["y_memory"] =
                    Utils.getAvailMemory(ContextProvider.getApplicationContext()).toString() + "/" + Utils.getTotalMemory(
                        ContextProvider.getApplicationContext()
                    ).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun logEvent(module: String, option: String) {
        AppLog.logDebug("logEvent", "module= $module option= $option}")

        logEventWithMap(module, option, true, null)
    }

    @JvmStatic
    fun logEventWithMap(
        module: String, option: String,
        realTimeSend: Boolean = true, params: MutableMap<String, out Any?>?
    ) {

        // Any Throwable while building or sending is swallowed, so a logging failure never reaches
        // the caller.
        try {
            // A non-null caller map is used in place, so the caller's own map also receives the
            // common fields; null gets a fresh LinkedHashMap.
            @Suppress("UNCHECKED_CAST")
            val params0 = params as MutableMap<String, Any>? ?: LinkedHashMap()
            addCommonParams(params0)

            // In the Ralle app the caller chooses real-time or queued sending; in any other app
            // every event goes out in real time with the xue_brapp app name and applog table.
            when (AppEnvironment.isRalleToApp()) {
                true -> {
                    AppLog.logDebug("logEvent", "module= $module option= $option params= $params")
                    if (realTimeSend) {
                        //实时发送
                        LogHandlerManager.onEventRealTime(module, option, params0)
                    } else {
                        LogHandlerManager.onEvent(module, option, params0)
                    }
                }
                else -> {
                    LogHandlerManager.onEventRealTime(
                        module, option, params0,
                        "xue_brapp", "applog"
                    )
                }
            }

            YrLogger.d("StatsHelper event", "module $module option $option map ${params}")

        } catch (e: Throwable) {
            // 埋点失败时忽略
        }

    }

    @JvmStatic
    fun logEventWithParams(
        module: String, option: String,
        realTimeSend: Boolean = true, vararg params: String
    ) {
        // Events without a module or option are dropped silently.
        if (module.isEmpty() || option.isEmpty()) {
            return
        }
        try {
            // With no values the event is still sent, carrying only the common fields.
            if (params.isNullOrEmpty()) {
                logEventWithMap(module, option, realTimeSend, HashMap())
                return
            }

            //将埋点信息转为JSON关联数组
            val json = JSONObject()

            // Values fill s0, s1 and the next keys in order, and unused keys get empty strings.
            // For example, ("a","b") gives {"s0":"a","s1":"b","s2":"","s3":"","s4":""}, sent as
            // the single "etc" string.
            for (i in params.indices) {
                json.put(paramKeys[i], params[i])
            }
            for (i in params.size until paramKeys.size) {
                json.put(paramKeys[i], "")
            }

            logEventWithMap(module, option, realTimeSend, hashMapOf<String, Any>("etc" to json.toString()))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun getParamKeys(): Array<String> {
        return paramKeys
    }

    fun getCustomTag(): String? {
        return customTag
    }

    fun registerTable() {
        // 日志表尚未注册时注册
        val allTable = BehaviourLogger.getAllTable()
        // The table is added only when the logger returns a table list that lacks it; a null list
        // leaves registration unchanged.
        if (allTable != null && !allTable.contains("xue_brapp#applog")) {
            BehaviourLogger.addTable("xue_brapp#applog")
        }
    }

    fun initLogger() {
        /**
         * 这里设置应用名和表名
         */
        LogHandlerManager.init("xue_brapp", "applog", ServerConfig.getLogUrl())
    }

    /**
     * 设置自定义标记
     */
    fun setCustomTag(customTag: String?) {
        // The tag is only stored here and is read back through getCustomTag.
        this.customTag = customTag
    }
}
