/*
 * Serves as the module's entry point: initApp stores the Application on BaseApp, runs the one-time
 * module init and records the debug and special-mode flags in AppEnvironment. loadStudyConfigs
 * fetches the study configs on commonScope using the IO dispatcher.
 */
package com.fenvetia.bedrock.base.helper

import android.app.Application
import android.content.Context
import app.util2.AppEnvironment
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.base.extend.launchInScope
import com.sybelio.service.IService
import com.sybelio.service.PostMan
import com.sybelio.service.PostMethodParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 对外提供访问的方法类
 */
object BrModuleService : IService {
    const val TAG = "BrModuleService"

    const val METHOD_INIT_KEY = "METHOD_INIT"

    @JvmStatic
    fun initApp(context: Application, isDebug: Boolean, isSpecialMode: Boolean) {
        // This is assigned on every call, though BrModuleInitHelper.init does its work only on the
        // first call.
        BaseApp.application = context
        BrModuleInitHelper.init(context)
        AppEnvironment.setDebug(isDebug)
        AppEnvironment.setSpecialMode(isSpecialMode)
    }

    @JvmStatic
    fun loadStudyConfigs() {
        commonScope.launchInScope {
            withContext(Dispatchers.IO) {
                // The result is discarded; the call either returns the cached value or, on
                // success, saves the fetched data to preferences and memory.
                ConfigHelper.loadStudyConfigs()
            }
        }
    }

    override fun revokeMethod(postMethodParams: PostMethodParams?) {
        if (postMethodParams == null) return
        when (postMethodParams.name) {
            METHOD_INIT_KEY -> {

            }
        }
    }

    override fun openActivity(context: Context?, postMan: PostMan?) {
    }

}
