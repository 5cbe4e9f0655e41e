/*
 * Hosts the main screen and ties storage-permission prompts to the app update check. onCreate
 * configures the update library and, when AppEnvironment.isSpecialModeFlag() is true, runs a
 * plugin update and registers a receiver for connectivity broadcasts. That receiver is built by
 * reflection in init. Each onResume runs checkPermissionAndUpdate and installs a configure
 * listener that onPause removes, so onUpdateConfigured only runs while the activity is in front.
 * Prompts are rate-limited through a timestamp in one shared preferences file, and permission or
 * guide completion ends in performUpdateFlow or enqueueUpdateService, which queue the update job.
 */
package com.fenvetia.bedrock.main.view

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import app.dialog.SimpleCallback
import app.core.helper.AppUpdateHelper
import app.update.UpdateDialogBuilder
import app.util2.AppEnvironment
import app.util2.DateUtils
import app.util2.ExitHelper
import app.permission.request.PermissionHelper
import app.permission.request.PermissionSettingsHelper
import app.shared.core.manager.PermissionGuideManager
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.base.widget.CommonConfirmDialogFragment
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.helper.push.PushHelper
import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.download.update.manager.AppBaseUpdateManager
import com.sybelio.download.update.manager.UpdateVersionJobService
import com.sybelio.download.update.manager.UpdateVersionService
import com.sybelio.library.extplugin.ExtInstallUtil
import com.sybelio.utils.SharedPreferencesManager

@Deprecated("MagicStudyActivity")
class MainActivity : BaseActivity() {
    /**
     * Passed to getUpdateLogState in the mandatory branch of handleUpdateNotification.
     */
    private val notifyClickAction = "update_notify_click"

    companion object {
        private const val PREFS = "shared_preferences_set"
        /**
         * Holds the time in milliseconds when a storage prompt was last allowed; it is read as 0
         * when unset and shared by requestStoragePermission, checkPermissionAndUpdate and
         * onUpdateConfigured.
         */
        private const val LAST_CHECK_EXTERNAL_TIME = "LAST_CHECK_EXTERNAL_TIME"
        /**
         * Holds the upgradeType of the last update info, or -1 when there was none;
         * checkPermissionAndUpdate acts only on 0.
         */
        private const val LAST_CHECK_UPGRADE_TYPE = "LAST_CHECK_UPGRADE_TYPE"
    }

    /**
     * Stays null unless the special mode flag is set and the reflective construction succeeds.
     */
    private var updatePluginsReceiver: BroadcastReceiver? = null

    /**
     * Created lazily by requestStoragePermission or the confirm dialog's cancel path; its finish
     * callback runs performUpdateFlow.
     */
    private  var guideDialog : PermissionGuideManager? = null

    /**
     * Set true in init, so the very first onResume returns from checkPermissionAndUpdate without
     * checking anything.
     */
    var firstResume = false
    /**
     * Lets the permission branch run once per instance; later resumes only queue the update
     * service.
     */
    var permissionChecked = false
    /**
     * True while the confirm dialog is up; onDenied2 then returns early, so the guide dialog is
     * not stacked on top of it.
     */
    var permissionDialogShowing = false
    /**
     * True from when the guide dialog is shown until its dismiss lambda clears it; while set,
     * checkPermissionAndUpdate shows no prompt.
     */
    var permissionDenied = false
    init {
        try {
            if (AppEnvironment.isSpecialModeFlag()) {
                // A failed class lookup or cast is caught below, leaving the receiver null.
                updatePluginsReceiver = Class.forName("com.sybelio.library.extplugin.service.UpdatePluginsReceiver").newInstance() as BroadcastReceiver
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        firstResume = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        this.initUpdateConfig()
        PushHelper.syncPushRegistration(this)
        if (AppEnvironment.isSpecialModeFlag()) {
            this.updatePlugins()
            try {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // Registration failures are printed and not rethrown, so onCreate still completes.
                this.registerReceiver(updatePluginsReceiver, intentFilter)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AppEnvironment.isSpecialModeFlag()) {
            try {
                // Guarded by the same flag as registration, and any exception is only printed.
                this.unregisterReceiver(this.updatePluginsReceiver)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the settings screen with write storage granted, the update flow runs.
        if (requestCode == PermissionHelper.REQUEST_CODE_SETTING && PermissionHelper.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            this.performUpdateFlow()
        }
    }

    /**
     * With passive false the prompt is rate-limited: when DateUtils.isDaysApart(2, last) returns
     * false the update job is queued and nothing is shown; otherwise the current time is stored
     * and the request goes ahead. Passive true skips this check.
     */
    private fun requestStoragePermission(passive: Boolean) {
        if (!passive) {
            val now = System.currentTimeMillis()
            val last = SharedPreferencesManager.getLong(PREFS, LAST_CHECK_EXTERNAL_TIME, 0L)
            if (!DateUtils.isDaysApart(2, last)) {
                this.enqueueUpdateService()
                return
            }
            SharedPreferencesManager.putLong(PREFS, LAST_CHECK_EXTERNAL_TIME, now)
        }
        if (this.guideDialog == null) {
            this.guideDialog = PermissionGuideManager()
            this.guideDialog!!.setCallback(object : PermissionSettingsHelper.OnFinishCallback {
                override fun finish() {
                    this@MainActivity.performUpdateFlow()
                }
            })
        }
        // Requests both storage permissions at once. A denial shows the guide dialog unless the
        // confirm dialog is showing, and a grant hands off to guideDialog.finishCallback.
        PermissionHelper.requestPermissions(this, object : PermissionHelper.PermissionCallback {
            override fun onDenied2(granted: List<String?>?) {
                if (permissionDialogShowing) {
                    return
                }
                permissionDenied = true
                guideDialog?.showStoragePermissionDialog(
                    this@MainActivity
                ) { permissionDenied = false }
            }

            override fun onGranted2(granted: List<String?>?) {
                guideDialog?.finishCallback(this@MainActivity)
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Runs the notification handling and then queues the update job.
     */
    private fun performUpdateFlow() {
        this.handleUpdateNotification()
        this.enqueueUpdateService()
    }

    private fun enqueueUpdateService() {
        try {
            // An explicit intent pinned to this package, carrying two int extras, is handed to
            // UpdateVersionJobService.enqueueWork; failures are only printed.
            val service = Intent(this, UpdateVersionService::class.java)
            service.setPackage(this.getPackageName())
            service.putExtra("open_servie_type", 2)
            service.putExtra("open_servie_log_time", 2)
            UpdateVersionJobService.enqueueWork(this, service)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private fun updatePlugins() {
        try {
            // A failed plugin update is printed, and onCreate carries on.
            ExtInstallUtil.updatePlugins()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBackPressed() {
        // Back presses go to ExitHelper and super is not called, so the default finish does not
        // happen here.
        ExitHelper.handleBackPress(this)
    }

    /**
     * 检查权限和更新
     */
    private fun checkPermissionAndUpdate() {
        if (this.firstResume) {
            this.firstResume = false
            return
        }
        // On the first checked resume there are several outcomes. If permissions are held,
        // requestStoragePermission(true) runs. If they are missing and a denial is pending,
        // nothing happens. If they are missing and isDaysApart is true, the time is stamped and
        // the confirm dialog is shown; otherwise the stored upgrade type decides.
        if (!this.permissionChecked) {
            this.permissionChecked = true
            // 判断文件权限
            if (!PermissionHelper.hasPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (this.permissionDenied) {
                    return
                }
                val now = System.currentTimeMillis()
                val lastCheck = SharedPreferencesManager.getLong(PREFS, LAST_CHECK_EXTERNAL_TIME, 0L)
                if (DateUtils.isDaysApart(2, lastCheck)) {
                    SharedPreferencesManager.putLong(PREFS, LAST_CHECK_EXTERNAL_TIME, now)
                    val tip = getString(R.string.main_request_permission_tip)
                    // Confirm calls requestStoragePermission(true), since the timestamp was just
                    // written. Cancel shows the guide dialog directly.
                    val dialog = CommonConfirmDialogFragment.newWithButtons("允许", "不允许", tip)
                    dialog.show(supportFragmentManager, "permissionDialog")
                    // Set after show and cleared only by the dismiss callback.
                    this.permissionDialogShowing = true
                    dialog.dismissCallback = (object : SimpleCallback {
                        override fun onComplete() {
                            permissionDialogShowing = false
                        }
                    })
                    dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                        override fun onConfirm() {
                            this@MainActivity.requestStoragePermission(true)
                        }
                    })
                    dialog.setCancelListener(object : CommonConfirmDialogFragment.CancelListener {
                        override fun onCancel() {
                            // The same lazy setup as in requestStoragePermission, so whichever
                            // path runs first creates the shared instance.
                            if (guideDialog == null) {
                                guideDialog = PermissionGuideManager()
                                guideDialog?.setCallback(object : PermissionSettingsHelper.OnFinishCallback {
                                    override fun finish() {
                                        this@MainActivity.performUpdateFlow()
                                    }
                                })
                            }
                            permissionDenied = true
                            guideDialog?.showStoragePermissionDialog(
                                this@MainActivity
                            ) { permissionDenied = false }
                        }
                    })
                } else {
                    // Only type 0 acts: a cached update info shows the dialog and a missing one
                    // queues the service. For example, -1 (no info stored) with isDaysApart false
                    // does nothing on this resume.
                    val upgradeType = SharedPreferencesManager.getInt(PREFS, LAST_CHECK_UPGRADE_TYPE, -1)
                    if (upgradeType == 0) {
                        val updateInfo = AppBaseUpdateManager.getInstance().getUpdateInfo()
                        if (updateInfo != null) {
                            AppBaseUpdateManager.getInstance().showUpdateDialog(this)
                        } else {
                            this.enqueueUpdateService()
                        }
                    }
                }
            } else {
                this.requestStoragePermission(true)
            }
            return
        }
        // Every resume after the checked one just queues the update service.
        this.enqueueUpdateService()
    }

    /**
     * The flag key ends in the user id, so each logged-in user gets the guide once; the flag is
     * written before navigating.
     */
    private fun showNewUserGuide() {
        if (LoginUtils.isLogin()) {
            val hasShown = SharedPreferencesManager.getBoolean(
                        "xue_config_share",
                        "SP_KEY_HAS_SHOW_NEW_GUIDE" + LoginUtils.getUserId(), false)
            if (!hasShown) {
                SharedPreferencesManager.putBoolean(
                    "xue_config_share",
                    "SP_KEY_HAS_SHOW_NEW_GUIDE" + LoginUtils.getUserId(), true
                )
                RouterManager.navigateTo(router = "common/guide")
            }
        }
    }

    /**
     * The three branches exclude one another: each needs shouldShowUpdateInfo plus a different
     * pairing of showWithoutDialog and isMandatory.
     */
    private fun handleUpdateNotification() {
        val isMandatory = false
        val showWithoutDialog = false
        val shouldShowUpdateInfo = false
        if (shouldShowUpdateInfo && !showWithoutDialog && !isMandatory) {
            AppBaseUpdateManager.getInstance().ShowProgressDialog(this, false)
        }
        if (shouldShowUpdateInfo && !showWithoutDialog && isMandatory) {
            AppBaseUpdateManager.getInstance().showUpdateDialog(this)
            val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            manager?.cancel(7896)
            AppBaseUpdateManager.getInstance().getUpdateLogState(this.notifyClickAction)
        }
        if (shouldShowUpdateInfo && showWithoutDialog && !isMandatory) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            manager?.cancel(7896)
            AppBaseUpdateManager.getInstance().startUpdateService(this)
        }
    }

    /**
     * Stores the upgrade type, or -1, and then decides. If isDaysApart(2, lastCheck) is true, the
     * dialog appears only for upgradeType 0, so type 1 returns. If it is false, the dialog is
     * shown whatever the type.
     */
    private fun onUpdateConfigured(resultCode: Int, data: Any?) {
        val info = AppBaseUpdateManager.getInstance().getUpdateInfo()
        SharedPreferencesManager.putInt(
            PREFS,
            LAST_CHECK_UPGRADE_TYPE, info?.upgradeType ?: -1
        )
        val lastCheck = SharedPreferencesManager.getLong(PREFS, LAST_CHECK_EXTERNAL_TIME, 0L)
        if (DateUtils.isDaysApart(2, lastCheck)) {
            val current = AppBaseUpdateManager.getInstance().getUpdateInfo()
            if (current == null || current.upgradeType != 0) {
                return
            }
        }
        AppBaseUpdateManager.getInstance().showUpdateDialog(this)
    }

    /**
     * 初始化更新配置
     */
    private fun initUpdateConfig() {
        // Sets the dialog builder, registers this class and the load icon with the layout config,
        // then builds the user params.
        AppBaseUpdateManager.getInstance().setUpdateDialogBuilderInterface(UpdateDialogBuilder())
        AppBaseLayoutConfig.initMainActivity(MainActivity::class.java)
        AppBaseLayoutConfig.setLoadIconResId(R.mipmap.app_launcher)
        AppUpdateHelper.buildUserParams()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause to match its installation in onResume, so no update callback reaches a
        // paused activity.
        AppBaseUpdateManager.getInstance().setConfigureListener(null)
    }

    override fun onResume() {
        super.onResume()
        this.checkPermissionAndUpdate()
        // Installed after checkPermissionAndUpdate, on every resume.
        AppBaseUpdateManager.getInstance().setConfigureListener { resultCode, data ->
            this@MainActivity.onUpdateConfigured(resultCode, data)
        }
    }
}
