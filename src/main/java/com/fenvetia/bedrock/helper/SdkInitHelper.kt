/*
 * Runs the app's startup setup in two stages, each of which runs once per process. init does the
 * pre-consent stage: a synchronous block that sets up crash handling, preferences, the base
 * library, app config, analytics loggers, routing, cookies, share keys and rendering helpers, then
 * a coroutine that configures the image picker. initPrivacy first marks the licence as granted,
 * then starts network checks, crash reporting, proxy networking, lifecycle tracking, recording,
 * push and handwriting downloads. Each stage wraps its steps in one runCatching, so the first
 * error skips the rest of that stage and is reported as a stats event.
 */
package com.fenvetia.bedrock.helper

import android.app.Application
import android.webkit.WebView

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.helper.SVGAHelper
import com.fenvetia.bedrock.helper.push.PushHelper
import com.sybelio.base.BaseLibrary
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.library.dubandgrade.manager.DubbingSoftEncodeManager
import com.sybelio.library.engine.YQRecordEngineFactory
import com.sybelio.library.handwrite.download.HandWriteDwonloadManager
import com.sybelio.manager.EventCenterManager
import com.sybelio.library.share.YQShareManager
import com.sybelio.network.YrCookieManager
import com.sybelio.network.connectivity.ConnectivityNetworkChecker
import com.sybelio.network.https.UpdateCertManager
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils

import lib.support.SavePostExecuteClosure
import app.crash.CrashHandler
import app.crash.StackTraceUtils
import app.config.ServerConfig
import app.config.AppConfig
import app.core.helper.StatsHelper
import app.util2.AppEnvironment
import app.util2.AppLogger
import app.fragment.ProxyInitializer
import app.fragment.SentryReporter
import app.fragment.AppSdkInitializer
import app.fragment.ImagePicker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SDK 初始化
 */
object SdkInitHelper {

    /**
     * Set before preSyncInit runs, so a later init call returns at once even if the first attempt
     * failed part way.
     */
    private var preSyncInitDone = false

    /**
     * Same once-only guard for initPrivacy, also set before the work, so a failed attempt is not
     * repeated.
     */
    private var privacyInitDone = false

    /**
     * 预初始化同步
     */
    private fun preSyncInit(application: Application) {
        // Steps run in order; an exception from any step skips every step after it, and onFailure
        // prints it and logs it.
        runCatching {
            CrashHandler.getInstance().install(application)
            SavePostExecuteClosure.init(application)

            // Created here because the stored environment is read from it a few lines below.
            SharedPreferencesManager.createInstance(application)
            BaseLibrary.init(application, "RalleTo", false, Utils.getVersionName(application))
            EventCenterManager.initEventCenterManager()

            AppEnvironment.setDebug(false)
            AppEnvironment.setSpecialMode(false)
            // 0 means no stored environment; fall back to environment 3
            var serverType = SharedPreferencesManager.getInt("SP_BEDROCK","SP_KEY_ENV",0)
            if (serverType == 0) {
                serverType = AppEnvironment.PROD_TYPE
            }

            // The API base URL is the host for serverType with a trailing slash, and it is stored
            // together with that environment's name.
            BaseAppInfoConfig.init("RalleTo", "魔力秀秀", ServerConfig.getApiHostByEnv(serverType) + "/", AppEnvironment.serverTypeToName(serverType))
            AppSdkInitializer.preInitAnalytics(application)
            StatsHelper.initLogger()
            RouterManager.initRouter(application)
            DubbingServiceHelper.register()
            AppBaseLayoutConfig.initAppParams(
                ServerConfig.apiHost + ServerConfig.upgradePath,
                AppConfig.productCode,
                "RalleTo",
                null,
                com.fenvetia.bedrock.magic.view.MagicStudyActivity::class.java, "魔力秀秀"
            )
            YrCookieManager.init(application)
            // Only keeps the share keys (no SDK starts): visitor mode's screens use the manager too.
            YQShareManager.init("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY", "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "YOUR_DINGTALK_APP_ID", R.mipmap.app_launcher)
            AppLogger.init(application)

            // Remote WebView debugging is switched on only when the environment reports debug
            // mode.
            if (AppEnvironment.isDebugEnabled()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            FlutterHelper.initialize(application)
            SVGAHelper.init(application)

            // The certificate update is requested only outside the test environment; initPrivacy
            // makes the same request under the same check.
            if (!BaseAppInfoConfig.isTestEnv()) {
                UpdateCertManager.requestUpdate()
            }
            DubbingSoftEncodeManager.setDubbingSoftEncodeSatus(false)
        }.onFailure {
            it.printStackTrace()
            StatsHelper.logEventWithParams("appUtil", "preSyncInitFail",
                true,StackTraceUtils.getStackTraceString(it))
        }
    }

    /**
     * 预初始化异步
     */
    private fun preAsyncInit(application: Application) {
        // The first lambda is the work and the second is the error handler; init returns without
        // waiting for either.
        commonScope.launchInScope({
            withContext(Dispatchers.IO) {
                // If getInstance yields null, configuration is skipped without error.
                ImagePicker.getInstance()?.configureImagePicker()
            }
        }, {
            it.printStackTrace()
            StatsHelper.logEventWithParams("appUtil", "preAsyncInitFail",
                true,"",StackTraceUtils.getStackTraceString(it))
        })
    }

    /**
     * The synchronous stage finishes on the calling thread before the async stage is launched.
     */
    fun init(context: Application) {
        if (preSyncInitDone) return
        preSyncInitDone = true
        preSyncInit(context)
        preAsyncInit(context)
    }

    fun initPrivacy() {
        if(privacyInitDone) return
        privacyInitDone = true
        val context = ContextProvider.getApplicationContext()
        runCatching {

            BaseAppInfoConfig.setAuthLicence(true)
            ConnectivityNetworkChecker.getInstance().init(context)

            SentryReporter.initSentry(context)

            // Proxy setup and lifecycle registration need an Application; for any other Context
            // both are skipped, while the other steps still run.
            if (context is Application) {
                ProxyInitializer.initNetwork(context)
            }

            AppSdkInitializer.initUmeng(context)
            if (context is Application) {
                val appEnv = AppEnvironment
                appEnv.registerLifecycle(context)
            }
            if (!BaseAppInfoConfig.isTestEnv()) {
                UpdateCertManager.requestUpdate()
            }
            YQRecordEngineFactory.init(context)
            PushHelper.initPush()
            HandWriteDwonloadManager.requestDwonloadUrl()
        }.onFailure {
            it.printStackTrace()
            StatsHelper.logEventWithParams("appUtil", "privacyInitFail",
                true,StackTraceUtils.getStackTraceString(it))
        }
    }
}
