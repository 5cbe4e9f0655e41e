/*
 * Checks and requests Android runtime permissions through a permission library and wraps the
 * request in alert dialogs. A caller usually enters through requestPermission, which runs
 * onGranted at once when hasPermissions is true and otherwise shows a rationale dialog. That
 * dialog's confirm button starts requestPermissions. When the library reports a denial that can no
 * longer be asked for, showAlwaysDeniedDialog lists the permission names and offers the app
 * settings screen, and it reports the denial through the callback on either button. Requests and
 * dialogs need a non-finishing Activity and otherwise return silently.
 */
package app.permission.request

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.dialog.CommonAlertDialog
import com.cloud.permission.library.MixPermission
import com.fenvetia.bedrock.R
import com.sybelio.utils.ContextProvider

object PermissionHelper {

    /**
     * Request code handed to the settings launch in openAppSettings.
     */
    const val REQUEST_CODE_SETTING = 564

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; an application context
     * or null yields null.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * An empty argument list returns true, since no check fails.
     */
    @JvmStatic
    fun hasPermissions(vararg permission: String): Boolean {
        for (perm in permission) {
            if (!isPermissionGranted(perm)) {
                return false
            }
        }
        return true
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return if (permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ContextCompat.checkSelfPermission(ContextProvider.getApplicationContext(), permission) ==
                    PackageManager.PERMISSION_GRANTED
            } else Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        } else {
            // Below Android 6.0 permissions are granted at install time, so any non-storage
            // permission counts as granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                true
            else ContextCompat.checkSelfPermission(
                ContextProvider.getApplicationContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun requestPermissions(
        context: Context?,
        callback: PermissionCallback?, vararg permissions: String?
    ) {
        // Unlike requestPermissionsChecked, the context itself must be an Activity; a wrapped
        // Activity is not unwrapped here.
        if (context == null || context !is Activity || context.isFinishing) {
            return
        }
        if (permissions.isEmpty()) {
            return
        }
        MixPermission.with(context).runtime().permission(*permissions)
            .onDenied { list ->
                if (MixPermission.hasAlwaysDeniedPermission(context, list)) {
                    // For a permission that can no longer be asked for, the settings dialog
                    // reports the denial later from its buttons; otherwise onDenied2 runs at once.
                    showAlwaysDeniedDialog(context, list, callback)
                } else {
                    callback?.onDenied2(list)
                }
            }
            .onGranted { list ->
                callback?.onGranted2(list)
            }.start()
    }

    @JvmStatic
    fun requestPermissionsChecked(
        context: Context?,
        callback: PermissionCallback?,
        openSettingOnAlwaysDenied: Boolean, vararg permissions: String?
    ) {
        if (context == null) {
            return
        }
        val activity = findActivity(context)
        if (activity == null || activity.isFinishing) {
            return
        }
        if (permissions.isEmpty()) {
            return
        }
        // The settings dialog is shown only when openSettingOnAlwaysDenied is true; otherwise
        // every denial goes straight to onDenied2.
        MixPermission.with(activity).runtime().setManagerStorage(false)
            .permission(*permissions).onDenied { list ->
                if (openSettingOnAlwaysDenied && MixPermission.hasAlwaysDeniedPermission(
                        activity, list
                    )
                ) {
                    showAlwaysDeniedDialog(activity, list, callback)
                } else {
                    callback?.onDenied2(list)
                }
            }.onGranted { list ->
                callback?.onGranted2(list)
            }.start()
    }

    @JvmStatic
    fun openAppSettings(context: Context?, callback: SettingsCallback?) {
        MixPermission.with(context).runtime()
            .setting()
            .start(REQUEST_CODE_SETTING)
    }

    fun requestPermission(
        context: Context?,
        hint: String, permission: Array<String>, onGranted: () -> Unit,
        onFailure: (() -> Unit)? = null
    ) {
        // When everything is already granted, onGranted runs synchronously and no dialog appears.
        if (hasPermissions(*permission)) {
            onGranted()
        } else {
            showRationale(context, hint, permission, onGranted, onFailure)
        }
    }

    fun openSettings(context: Context?) {
        openAppSettings(context, null)
    }

    fun showRationale(
        context: Context?,
        hint: String, permission: Array<String>, onGranted: () -> Unit,
        onFailure: (() -> Unit)? = null
    ) {
        // A non-Activity context returns without a dialog or any callback, so neither onGranted
        // nor onFailure runs.
        if (context is Activity) {
            if (context.isFinishing || permission.isEmpty()) {
                return
            }
            val dialog =
                CommonAlertDialog(context, "授权", "拒绝", hint)
            dialog.setOkListener(object: CommonAlertDialog.OkListener {
                override fun onConfirm() {
                    // Confirm starts the real request. A later always-denied result still arrives
                    // as onDenied2 from showAlwaysDeniedDialog and so reaches onFailure.
                    requestPermissions(context, object : PermissionCallback {
                        override fun onDenied2(list: List<String?>?) {
                            onFailure?.invoke()
                        }
                        override fun onGranted2(list: List<String?>?) {
                            onGranted.invoke()
                        }
                    }, *permission)
                }
            })
            dialog.setCancelListener(object: CommonAlertDialog.CancelListener {
                override fun onCancel() {
                    onFailure?.invoke()
                }
            })
            dialog.show()
        }
    }

    fun showAlwaysDeniedDialog(
        context: Context, permissions: List<String?>?,
        callback: PermissionCallback?
    ) {
        if (context is Activity) {
            if (context.isFinishing || permissions == null || permissions.isEmpty()) {
                return
            }
            // Permission names are joined one per line and inserted into the failure message
            // string.
            val permissionNames = PermissionNameUtil.getPermissionNames(context, permissions)
            val failTips = context.getString(R.string.permission_always_failed, TextUtils.join("\n", permissionNames))
            val dialog =
                CommonAlertDialog(context, "设置", "取消", failTips)
            dialog.setOkListener(object: CommonAlertDialog.OkListener {
                override fun onConfirm() {
                    // Settings are opened and the denial is reported right away; the result of the
                    // settings screen is not awaited here.
                    openAppSettings(context, null)
                    callback?.onDenied2(permissions)
                }
            })
            dialog.setCancelListener(object : CommonAlertDialog.CancelListener {
                override fun onCancel() {
                    callback?.onDenied2(permissions)
                }
            })
            dialog.show()
        }
    }

    /**
     * Both methods receive the permission list reported by the library, which may be null.
     */
    interface PermissionCallback {
        fun onGranted2(list: List<String?>?)
        fun onDenied2(list: List<String?>?)
    }

    interface SettingsCallback {
        fun onConfirm()
    }
}
