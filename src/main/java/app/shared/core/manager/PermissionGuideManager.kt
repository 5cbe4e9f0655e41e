/*
 * Shows a storage-permission dialog. Confirm opens the app settings, cancel runs the stored finish
 * callback, and any dismissal runs the caller's onDismiss lambda.
 */
package app.shared.core.manager

import android.app.Activity
import app.dialog.CommonAlertDialog
import app.permission.request.PermissionHelper
import app.permission.request.PermissionSettingsHelper

/**
 * 存储权限被拒后的引导弹窗：去设置页开启，或放弃后继续后续流程
 */
class PermissionGuideManager {

    /**
     * Set through setCallback before the dialog is used. While it is null, cancelling completes
     * nothing.
     */
    private var callback: PermissionSettingsHelper.OnFinishCallback? = null

    fun setCallback(callback: PermissionSettingsHelper.OnFinishCallback?) {
        this.callback = callback
    }

    /**
     * "去设置" 以 REQUEST_CODE_SETTING 打开设置页，结果回到 Activity 的 onActivityResult；
     * "取消" 直接走完成回调。弹窗关闭时调用 onDismiss
     */
    fun showStoragePermissionDialog(activity: Activity, onDismiss: () -> Unit) {
        val dialog = CommonAlertDialog(activity, "去设置", "取消", "存储权限未开启，请前往设置开启后再使用")
        dialog.setOkListener(object : CommonAlertDialog.OkListener {
            override fun onConfirm() {
                // Confirm does not touch the finish callback.
                PermissionHelper.openAppSettings(activity, null)
            }
        })
        dialog.setCancelListener(object : CommonAlertDialog.CancelListener {
            override fun onCancel() {
                finishCallback(activity)
            }
        })
        // Registered before show, so it catches every dismissal of this dialog.
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
    }

    /**
     * Runs the stored callback and does nothing while it is null.
     */
    fun finishCallback(activity: Activity) {
        callback?.finish()
    }
}
