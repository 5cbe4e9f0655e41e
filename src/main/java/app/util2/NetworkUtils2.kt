/*
 * Reports connectivity through ConnectivityManager. getConnectionStates returns connected flags as
 * a (mobile, wifi) pair, and isOffline is true only when both are false. isNetworkAvailable runs
 * the same check inline against BaseApp.application. getNetworkTypeName returns the active
 * network's type name, and isHttpUrl checks a URL's scheme prefix.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Pair
import com.fenvetia.bedrock.base.BaseApp

object NetworkUtils2 {
    /**
     * 获取当前网络类型
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkTypeName(context: Context): String {
        // "none" is returned both when no network is active and when the lookup throws.
        var typeName = "none"
        try {
            val manager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            typeName = networkInfo?.typeName ?: "none"
        } catch (e: Exception) {
        }
        return typeName
    }

    /**
     * 获取网络连接情况
     */
    @SuppressLint("MissingPermission")
    fun getConnectionStates(context: Context): Pair<Boolean, Boolean> {
        var isMobileConnected = false
        var isWifiConnected = false
        try {
            val manager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null NetworkInfo for either type counts as not connected.
            val mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val wifiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            isMobileConnected = mobileNetworkInfo?.isConnected ?: false
            isWifiConnected = wifiNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // first is mobile and second is wifi; any exception leaves both false.
        return Pair(isMobileConnected, isWifiConnected)
    }

    /**
     * 判断是否处于离线模式
     */
    val isOffline: Boolean
        get() {
            val configurationPair = getConnectionStates(BaseApp.application)
            // Wifi alone, (false, true), gives false; an exception inside getConnectionStates
            // yields (false, false) and so reports offline.
            return !(configurationPair.first || configurationPair.second)
        }

    /**
     * 判断字符串是否为Http地址
     */
    fun isHttpUrl(url: String?): Boolean {
        // The prefix check is case-sensitive, so "HTTPS:" gives false, as do null and empty input.
        return url != null && !TextUtils.isEmpty(url) && (url.startsWith("http:")
                || url.startsWith("https:"))
    }

    val isNetworkAvailable: Boolean
        /**
         * 无网络时返回false  否则true
         */
        get() {
            try {
                val cm =
                    BaseApp.application
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val mobileNetworkInfo =
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                val mobileOpen = mobileNetworkInfo?.isConnected ?: false
                val wifiOpen = wifiNetworkInfo?.isConnected ?: false
                return mobileOpen || wifiOpen
            } catch (e: Exception) {
            }
            // Reached only when the lookup throws.
            return false
        }
}
