/*
 * Reports whether WeChat and QQ are installed: getInstalledApps fills a Serializable AppInstalled
 * from two checks, where QQ is found through the package manager and WeChat through the WeChat
 * open SDK.
 */
package com.fenvetia.bedrock.helper

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.Serializable

object ThirdAppCheckUtil {

    fun getInstalledApps(context: Context): AppInstalled? {
        val installed = AppInstalled()
        installed.wechatInstalled = isWechatInstalled(context)
        installed.qqInstalled = isQqInstalled(context)
        return installed
    }


    fun isQqInstalled(context: Context): Boolean {
        var packageInfo: PackageInfo? = null
        var packageInfoLite: PackageInfo? = null
        val packageManager: PackageManager = context.getPackageManager()
        // getPackageInfo throws when the package is absent; the empty catch leaves the result
        // null.
        try {
            packageInfo = packageManager.getPackageInfo("com.tencent.mobileqq", 0)
        } catch (e: Exception) {
        }
        try {
            packageInfoLite = packageManager.getPackageInfo("com.tencent.qqlite", 0)
        } catch (e: Exception) {
        }
        // True if either the full or the lite QQ package is present.
        return packageInfo != null || packageInfoLite != null
    }

    fun isWechatInstalled(context: Context?): Boolean {
        // The API object is created and registered with the app id before it is asked whether
        // WeChat is installed.
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        wxapi.registerApp("YOUR_WECHAT_APP_ID")
        return wxapi.isWXAppInstalled()
    }

    class AppInstalled : Serializable {
        var wechatInstalled = false
        var qqInstalled = false
    }
}
