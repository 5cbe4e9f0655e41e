/*
 * Drives the update library's check flow: checkForUpdate marks the coming check as manual and
 * installs a listener adapter. When the library reports a result, the adapter saves the upgrade
 * type, restores the auto flag and forwards the result to an optional callback. The auto flag
 * lives in the user-parameter map that buildUserParams hands to AppBaseLayoutConfig. A shared
 * dialogShowing flag guards showUpdateDialog.
 */
package app.core.helper

import android.app.Activity
import android.app.NotificationManager
import android.content.Context

import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.download.update.manager.AppBaseUpdateManager
import com.sybelio.download.update.request.UpdateApiResponseData
import com.sybelio.download.update.request.UpdateStateListener
import com.sybelio.utils.SharedPreferencesManager

import java.util.HashMap

/**
 *  app更新辅助类
 */
object AppUpdateHelper {

    // 更新dialog是否显示
    private var dialogShowing: Boolean = false

    /**
     *  注册更新结果回调
     */
    fun checkForUpdate(clear: Boolean, callback: UpdateCallback?) {

        // Passing true writes "isAuto" = "false", so the check now started counts as manual; the
        // listener below writes "true" back.
        updateAutoParam(true)
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener(UpdateCallbackAdapter(callback))
    }

    fun getDialogShowing(): Boolean {
        return dialogShowing
    }

    interface UpdateCallback {
        fun onUpdateResult(updateState: Int, info: String?)
    }

    /**
     * 替换更新请求结果的回调
     */
    class UpdateCallbackAdapter(val callback: UpdateCallback?) :
            UpdateStateListener {

        override fun onUpdateStateListener(updateState: Int, info: String) {
            val updateInfo: UpdateApiResponseData.UpdateInfo? =
                AppBaseUpdateManager.getInstance().getUpdateInfo()

            // Stores the upgrade type of the latest result, or -1 when the library holds no update
            // info.
            SharedPreferencesManager.putInt(
                    "shared_preferences_set",
                    "LAST_CHECK_UPGRADE_TYPE",
                    updateInfo?.getUpgradeType() ?: -1)

            //标记恢复为自动检测
            updateAutoParam(false)

            // The preference write and the flag reset above run even when no callback was given.
            callback ?: return

            callback.onUpdateResult(updateState, info)
        }
    }

    /**
     * 创建更新所需Key-Value对
     */
    fun buildUserParams(): Map<String, String>? {
        val userParams: MutableMap<String, String> = HashMap()
        var userId = ""
        var clazzLevel = ""
        // Without a stored profile, user and clazzLevel stay empty strings.
        if (LoginUtils.getStorageProfile() != null) {
            userId += LoginUtils.getUserId()

            clazzLevel += "${LoginUtils.getStorageProfile()?.grade}"
        }
        userParams["clazzLevel"] = clazzLevel
        userParams["user"] = userId
        userParams["userType"] = "3"
        userParams["ktwelve"] = "PRIMARY_SCHOOL"
        userParams["isAuto"] = "true"

        return if (!userParams.isEmpty()) {
            AppBaseLayoutConfig.initUserParams(userParams, true)
            userParams
        } else {
            null
        }
    }

    fun setDialogShowing(dialogShowingNew: Boolean) {
        dialogShowing = dialogShowingNew
    }

    fun updateAutoParam(boolean: Boolean) {
        // The value is inverted, so true stores "false"; nothing is written while
        // getUserInfoParams() returns null.
        AppBaseLayoutConfig.getUserInfoParams()?.put("isAuto",
                                                     "" + !boolean)
    }

    /**
     *  app更新—显示更新提示对话框
     */
    fun showUpdateDialog(mActivity: Activity) {
        if (!dialogShowing) {
            dialogShowing = true
            AppBaseUpdateManager.getInstance().showUpdateDialog(mActivity, true)

            // 清除通知栏消息
            (mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(7896)
            // 日志
            AppBaseUpdateManager.getInstance().getUpdateLogState("update_notify_click")
        }
        // This runs on every call, so the flag is false again once showUpdateDialog returns.
        dialogShowing = false
    }

}
