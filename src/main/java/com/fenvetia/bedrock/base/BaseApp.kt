/*
 * Application base class that installs MultiDex when the base context is attached and publishes
 * itself as a static application reference in onCreate. On Android O and later it forces
 * FLAG_ACTIVITY_NEW_TASK on activities started from it. Two reflection helpers reach into private
 * framework classes: one marks the hidden-API warning as already shown, the other stops the
 * finalizer watchdog daemon; both print any failure instead of throwing.
 */
package com.fenvetia.bedrock.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.multidex.MultiDex

/**
 * 自定义app基类
 */
open class BaseApp : Application() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        @get:JvmStatic
        lateinit var application: Application
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        //分包方法
        MultiDex.install(this)

    }


    /**
     * 标记隐藏API警告已显示，从而不再弹出该警告
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    internal fun disableHiddenApiWarning() {
        // Hidden-API restrictions start at P, so older releases have no warning to mark.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentActivityThread")
                .run {
                    isAccessible = true
                    // currentActivityThread is static, so the receiver is null; the ActivityThread
                    // it returns is the target of the apply block below.
                    invoke(null)
                }.apply {
                    Class.forName("android.app.ActivityThread").getDeclaredField("mHiddenApiWarningShown")
                        .run {
                            isAccessible = true
                            setBoolean(this@apply,true)
                        }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 通过反射停止 FinalizerWatchdogDaemon
     */
    internal fun stopFinalizerWatchdog() {
        runCatching {
            val cls = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
            // stop is looked up on the superclass; a null superclass or a null method skips the
            // call.
            val stopMethod = cls.superclass?.getDeclaredMethod("stop")
            stopMethod?.isAccessible = true
            val instanceField = cls.getDeclaredField("INSTANCE")
            instanceField.isAccessible = true
            stopMethod?.invoke(instanceField.get(null))
        }.onFailure {
            it.printStackTrace()
        }
    }



    override fun onCreate() {
        super.onCreate()
        application = this

    }

    override fun startActivity(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removing then adding leaves the flag set whether or not the caller set it. An
            // Application context needs this flag to start an activity.
            intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        super.startActivity(intent, options)
    }

}
