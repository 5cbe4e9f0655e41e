/*
 * Application subclass that creates an ExtApplication in attachBaseContext and forwards attach and
 * create to it. onCreate gives each non-main process a separate WebView data directory on Android
 * 9 and later, then returns, so SDK setup and the listener for event code 5022 run only in the
 * main process. That listener reads the event object as a list holding an Activity and a callback,
 * and passes both to DialogGate.
 */
package com.fenvetia.bedrock

import android.app.Activity
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.fenvetia.bedrock.base.BaseApp
import com.fenvetia.bedrock.helper.SdkInitHelper
import com.sybelio.library.extplugin.ExtApplication
import com.sybelio.manager.EventCenterManager
import app.util2.ProcessUtils
import app.fragment.DialogGate

class App : BaseApp() {

    var extApplication: ExtApplication? = null

    companion object {
        // 事件参数为列表：[0] Activity，[1] 无参回调
        private fun handleEventMessage(msg: EventCenterManager.EventMessage?) {
            // A null mObject also passes this check, and then both activity and action reach
            // DialogGate as null.
            if (msg?.mObject == null || msg.mObject is ArrayList<*>) {
                val objList = msg?.mObject as? ArrayList<*>
                // get(0) and get(1) require the list to have at least two items.
                val activity = objList?.get(0) as? Activity
                val action = objList?.get(1) as? (() -> Unit)
                DialogGate.runGuardedAction(activity, action)
            }
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Created right after super so it can receive the attached context before any other setup
        // runs.
        extApplication = ExtApplication(this)
        extApplication?.attachBaseContext(context)
        stopFinalizerWatchdog()
    }

    override fun onCreate() {
        super.onCreate()
        // 非主进程使用独立的 WebView 数据目录
        val currentProcess: String = ProcessUtils.getProcessName(this)
        // This check runs before the main-process return, so it covers every secondary process,
        // and the suffix must be set before that process first uses a WebView.
        if (currentProcess != packageName && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(currentProcess)
        }

        // 如果目前不是在主进程则返回
        if (!ProcessUtils.isMainProcess(this)) {
            return
        }
        extApplication?.onCreate()
        SdkInitHelper.init(this)
        EventCenterManager.addEventListener(5022) { msg ->
            handleEventMessage(msg)
        }
    }

}
