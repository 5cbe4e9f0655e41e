/*
 * Sends the user to a screen where this app's permissions can be changed, picking a route from
 * Build.MANUFACTURER and falling back to the system app-details page whenever a manufacturer
 * screen is not built or fails to start. Most manufacturer branches just call
 * openAppDetailsSettings, while the others build a specific intent and catch launch failures. It
 * also opens notification-listener access with a request code for onActivityResult, and checks
 * whether that access is already granted. Every launch goes through the Context given to the
 * constructor.
 */
package app.permission.request

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PermissionSettingsHelper(private val context: Context) {
    private val packageName: String = context.packageName

    /**
     * 打开小米权限设置
     */
    private fun openMiuiPermissionEditor() {
        // readMiuiVersionName returns null on an IOException, and null takes the else branch
        // below.
        val versionName = readMiuiVersionName()
        val intent = Intent()
        // Only these three version names get the dedicated editor intent. Any other value, null
        // included, opens app details and returns before the startActivity call below.
        if (versionName == "V5" || versionName == "V6" || versionName == "V7") {
            intent.action = "miui.intent.action.APP_PERM_EDITOR"
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
            )
            intent.putExtra("extra_pkgname", packageName)
        } else {
            openAppDetailsSettings()
            return
        }
        context.startActivity(intent)
    }

    /**
     * 打开索尼权限设置
     */
    private fun openSonySettings() {
        // The package name is used as the intent's action string. Because a component is set next,
        // the intent becomes explicit and that component alone picks the target.
        val intent = Intent(packageName)
        try {
            intent.component = ComponentName(
                "com.sonymobile.cta",
                "com.sonymobile.cta.SomcCTAMainActivity"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any Exception, such as an ActivityNotFoundException when the component is absent,
            // falls back to app details.
            openAppDetailsSettings()
        }
    }

    /**
     * 打开OPPO设置
     */
    private fun openOppoSettings() {
        openAppDetailsSettings()
    }

    /**
     * 打开魅族设置
     */
    private fun openMeizuSecurity() {
        try {
            val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.putExtra("packageName", packageName)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openAppDetailsSettings()
        }
    }

    /**
     * 打开酷派安全中心
     */
    private fun openYulongSecurity() {
        // Opens the launcher activity of the named package through openAppLauncher. If that
        // package is not installed, nothing opens and no fallback runs.
        openAppLauncher("com.yulong.android.security:remote")
    }

    private fun openLgAccessSettings() {
        val intent = Intent(packageName)
        try {
            intent.setComponent(
                ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$AccessLockSummaryActivity"
                )
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            openAppDetailsSettings()
        }
    }

    /**
     * 打开三星权限设置
     */
    private fun openSamsungSettings() {
        openAppDetailsSettings()
    }

    /**
     * 打开vivo手机权限设置
     */
    private fun openVivoSettings() {
        openAppDetailsSettings()
    }

    private fun openFallbackSettings() {
        openAppDetailsSettings()
    }


    /**
     * 打开应用信息界面
     */
    private fun openAppDetailsSettings() {
        // This is the final fallback, so a failure here is only printed and callers get no signal
        // that nothing opened.
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a "package:<name>" Uri, which tells the details action which app to show.
            intent.setData(Uri.fromParts("package", context.packageName, null))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed wherever an OnFinishCallback
     * is expected.
     */
    fun interface OnFinishCallback {
        fun finish()
    }


    /**
     * Returns true as soon as one launch call returns without throwing. It returns false when
     * activity is null or both attempts throw. Results come back to the activity's
     * onActivityResult under REQUEST_CODE_NOTIFICATION.
     */
    fun openNotificationAccessSettings(activity: Activity?): Boolean {
        if (activity != null) {
            try {
                //跳转到开启通知使用权界面
                val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                activity.startActivityForResult(
                    intent,
                    REQUEST_CODE_NOTIFICATION
                )
                return true
            } catch (anf: ActivityNotFoundException) {
                // Second attempt, used only when the standard action has no handler: an explicit
                // Settings component plus a fragment-name extra.
                try {
                    val intent = Intent()
                    intent.setComponent(
                        ComponentName(
                            "com.android.settings",
                            "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                        )
                    )
                    intent.putExtra(":settings:show_fragment", "NotificationAccessSettings")
                    activity.startActivityForResult(
                        intent,
                        REQUEST_CODE_NOTIFICATION
                    )
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Reads the secure setting listing enabled notification listeners. The test is a plain
     * substring match on the package name, so "com.a/com.a.Svc:com.b/com.b.Svc" counts as enabled
     * for "com.a".
     */
    fun isNotificationListenerEnabled(context: Context?): Boolean {
        if (context == null) return false
        // Uses the argument's package name rather than the packageName field.
        val packageName: String = context.packageName
        val flat = Settings.Secure.getString(
            context.getContentResolver(),
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(packageName)
    }


    fun openPermissionSettings() {
        // Matching is exact and case-sensitive, so a manufacturer string with different casing
        // goes to the else branch.
        when (Build.MANUFACTURER) {
            "Meizu" -> openMeizuSecurity()
            "OPPO" -> openOppoSettings()
            "Xiaomi" -> openMiuiPermissionEditor()
            "vivo" -> openVivoSettings()
            "samsung" -> openSamsungSettings()
            "Sony" -> openSonySettings()
            "LG" -> openLgAccessSettings()
            "Coolpad" -> openYulongSecurity()
            "HUAWEI" -> openFallbackSettings()
            else -> openAppDetailsSettings()
        }
    }

    /**
     * 启动其他app的主界面
     */
    private fun openAppLauncher(packageName: String) {
        // A missing package raises NameNotFoundException, which is swallowed. pi stays null and
        // the method returns quietly.
        var pi: PackageInfo? = null
        try {
            pi = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (pi == null) return
        try {
            val resolveIntent = Intent(Intent.ACTION_MAIN, null)
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            resolveIntent.setPackage(pi.packageName)
            val apps: List<ResolveInfo> =
                context.packageManager.queryIntentActivities(resolveIntent, 0)
            // Only the first launcher activity returned for the package is started.
            if (apps.size > 0 && apps.iterator().hasNext()) {
                val ri = apps.iterator().next()
                if (ri != null) {
                    val packageName = ri.activityInfo.packageName
                    val className = ri.activityInfo.name
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)

                    // 设置ComponentName参数1:packagename参数2:MainActivity路径
                    val cn = ComponentName(packageName, className)
                    intent.setComponent(cn)
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Any failure while querying or launching falls back to app details.
            openAppDetailsSettings()
        }
    }


    companion object {
        /**
         * Request codes passed to startActivityForResult, so the receiving activity can tell these
         * results apart from its other requests.
         */
        const val REQUEST_CODE_PERMISSION: Int = 820 //权限请求码
        const val REQUEST_CODE_NOTIFICATION: Int = 821 //权限请求码

        /**
         * 读取MIUI版本名
         */
        private fun readMiuiVersionName(): String? {
            var reader: BufferedReader? = null
            try {
                // Runs getprop in a child process and reads only the first line of its output as
                // the version name.
                val miui = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
                reader = BufferedReader(InputStreamReader(miui.inputStream), 1024)
                val line: String = reader.readLine()
                reader.close()
                return line
            } catch (e: IOException) {
                return null
            } finally {
                try {
                    reader!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
