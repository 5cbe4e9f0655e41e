/*
 * Runs one-time module setup: it registers stats tables, starts the logger and SVGA helper,
 * schedules a background task on commonScope, then queries ContextProvider for the application
 * context.
 */
package com.fenvetia.bedrock.base.helper

import android.app.Application
import app.core.helper.StatsHelper
import app.util2.AppLogger
import com.fenvetia.bedrock.base.extend.launchInScope
import com.sybelio.utils.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 模块初始化帮助类
 */
object BrModuleInitHelper {

    private var initialized = false

    fun init(context: Application) {
        // The flag is set before any setup work, so every later call returns at once, even if that
        // work failed.
        if (initialized) return
        initialized = true
        initSdks(context)
        preAsyncInit(context)
        checkAppContext()
    }

    private fun initSdks(application: Application) {
        // Any Throwable is printed and swallowed, so one failing call skips the calls after it
        // without stopping init.
        try {
            StatsHelper.registerTable()
            AppLogger.init(application)
            SVGAHelper.init(application)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun preAsyncInit(application: Application) {
        commonScope.launchInScope({
            withContext(Dispatchers.IO) {

            }
        }) { e -> e.printStackTrace() }
    }

    fun checkAppContext() {
        ContextProvider.getApplicationContext()
        try {
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
