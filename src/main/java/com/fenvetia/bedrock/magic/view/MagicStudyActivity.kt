/*
 * Runs a full-screen study screen whose view model drives three things through LiveData: a guide
 * video played in a dialog, a reward dialog with a coin fly-in animation, and a loading dialog.
 * The reward and loading observers close any dialog they already track before showing a new one.
 * In builds where AppEnvironment.isRalleToApp() is true, the screen also drives the app update
 * manager. onCreate configures it, onResume decides whether to check for updates and installs a
 * listener that onPause removes, and onNewIntent reads update-notification extras and acts on
 * them. A connectivity broadcast receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.fenvetia.bedrock.magic.view

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.base.databinding.CommonLoadingDialogBinding
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyRewardDialogBinding
import com.fenvetia.bedrock.magic.databinding.DdStudyVideoDialogBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyActivityBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.utils.DDStudyVideoUtils
import com.sybelio.network.connectivity.ConnectivityLowReceiver
import com.fenvetia.bedrock.magic.utils.ShareTool
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.download.update.manager.AppBaseUpdateManager
import com.sybelio.download.update.manager.UpdateVersionJobService
import com.sybelio.download.update.manager.UpdateVersionService
import com.sybelio.library.share.YQShareManager
import com.sybelio.utils.SharedPreferencesManager
import app.animation.FlyAnimHelper
import app.core.helper.AppUpdateHelper
import app.core.helper.StatsHelper
import app.dialog.BaseDialog2
import app.update.UpdateDialogBuilder
import app.util2.AppEnvironment
import app.util2.DateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MagicStudyActivity : BaseActivity() {

    companion object {
        /**
         * A null context does nothing, and any exception thrown while starting the activity is
         * printed instead of reaching the caller.
         */
        fun start(context: Context?) {
            kotlin.runCatching {
                context ?: return
                context.startActivity(Intent(context, MagicStudyActivity::class.java))
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    val viewModel: MagicStudyActivityViewModel by viewModels()

    /**
     * Each dialog field holds the instance currently shown for its kind, or null; the handlers
     * dismiss the old one before replacing it.
     */
    var rewardDialog: BaseDialog2<DdStudyRewardDialogBinding>? = null
    var videoDialog: BaseDialog2<DdStudyVideoDialogBinding>? = null
    var loadingDialog: BaseDialog2<CommonLoadingDialogBinding>? = null

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private var networkReceiver: BroadcastReceiver? = null
    //更新通知栏消息
    private val updateNotifyClickAction = "update_notify_click"
    /**
     * These three flags come from the extras of the latest intent passed to onNewIntent and stay
     * as they are until the next one; handleUpdateIntent picks its action from their combination.
     */
    private var isUpdateDownloadOpen = false
    private var isUpdateFail = false
    private var isNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        BaseAppInfoConfig.setMarkMain(true)

        // Update setup runs before the content view is set, and only when
        // AppEnvironment.isRalleToApp() holds; onResume and onPause test the same condition.
        if (AppEnvironment.isRalleToApp())
            initAppUpdate()

        val dataBinding = DataBindingUtil.setContentView<MagicStudyActivityBinding>(
            this,
            R.layout.magic_study_activity
        )
        // The layout binds to the activity's view model, and the lifecycle owner lets LiveData
        // expressions in the layout refresh while the activity is active.
        dataBinding.setVariable(BR.magicStudyActivityViewModel, viewModel)
        dataBinding.lifecycleOwner = this

        viewModel.guideVideoLiveData.observe(this, { data: DDGuideVideoData -> onGuideVideo(data) })
        viewModel.rewardLiveData.observe(this, { data: DDStudyRewardData? -> onRewardData(data) })
        viewModel.loadingLiveData.observe(
            this,
            { loadingVisible: Boolean -> onLoadingChanged(loadingVisible) })
        // Hides the status and navigation bars and lays content out behind them;
        // onWindowFocusChanged applies the same flags again.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or //全屏
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or //隐藏状态栏
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        ShareTool.preloadAppIcon()
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        networkReceiver = ConnectivityLowReceiver()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        YQShareManager.getInstance().setShareIconUrl("")
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(networkReceiver)
    }

    private fun onGuideVideo(data: DDGuideVideoData) {
        // the guide video (an asset) plays in the video dialog; whoever waits on it is told when it ends
        launchInLifecycle {
            // onEnd runs right after playAssetVideo returns, in the same coroutine, so whatever
            // waits on it is ordered behind that call.
            val player = DDStudyVideoUtils.createExoPlayer(this)
            DDStudyVideoUtils.playAssetVideo(player, this, DDStudyVideoUtils.createCommonDialog(player, this), data.assetName)
            data.onEnd()
        }
    }

    private fun onRewardData(data: DDStudyRewardData?) {
        val rewardDatas = data?._rewardDatas
        // A null payload and an empty reward list are handled the same way: any open reward dialog
        // is closed and forgotten, so the view model can post null to hide it.
        if (rewardDatas.isNullOrEmpty()) {
            rewardDialog?.dismiss()
            rewardDialog = null
            return
        }
        // A new reward closes the previous dialog first. That dialog's pending coroutine still
        // dismisses it later, but the identity check at the end keeps it from clearing the new
        // dialog from the field.
        rewardDialog?.dismiss()
        rewardDialog = null
        val dialog =
            BaseDialog2<DdStudyRewardDialogBinding>(this).apply {
                setContentViewLayout(R.layout.dd_study_reward_dialog)
                // Full width and height, and closable by back or an outside touch, so the user can
                // close it before the timed dismiss.
                setWidthFraction(1.0)
                setHeightRatio(1.0)
                setBackCancelable(true)
                setCanceledOnTouchOutside2(true)
            }
        dialog.binding.setVariable(BR.ddStudyActivityViewModel, viewModel)
        dialog.binding.lifecycleOwner = this
        dialog.show()
        rewardDialog = dialog

        launchInLifecycle {
            // A 300 ms wait after show() comes before the animation, which starts from the
            // dialog's center view.
            delay(300)
            withContext(Dispatchers.Main) {
                // Null credit entries and a null list count as 0; for credits [3, null, 2] the
                // total is 5.
                val total = data?.obtainCredits?.sumOf { it?.credit ?: 0 } ?: 0
                if (total > 0) {
                    // Coins fly from the dialog's center view to the gold coin icon in the
                    // navigation host's current primary fragment. With no primary fragment the
                    // animation is skipped, but the event is still logged.
                    val navFragmentManager =
                        (supportFragmentManager.findFragmentById(R.id.navContainer) as NavHostFragment).childFragmentManager
                    //金币飞入动画
                    navFragmentManager.primaryNavigationFragment?.let { fragment ->
                        FlyAnimHelper.FlyAnimBuilder(fragment.view as ViewGroup)
                            .setLayoutView(dialog.binding.root as ViewGroup)
                            .setStartView(dialog.binding.dialogCenterView)
                            .setEndView(fragment.view?.findViewById(R.id.goldCoinIconView))
                            .setLabelTargetView(fragment.view?.findViewById(R.id.goldCoinLayout))
                            .setCount(total)
                            .setLabel("奖励 +${total}")
                            .setLabelColor(Color.parseColor("#FF00B064"))
                            .show()
                    }
                    // Logged once per reward, with the summed credit count, and only when the
                    // total is above zero.
                    StatsHelper.logEventWithMap(
                        "reward_count",
                        "credit_count",
                        params = hashMapOf("credit_count" to total)
                    )
                }
                // Bigger rewards keep the dialog up longer: a total of 5 waits 2000 + 5 × 200 =
                // 3000 ms, while a total of 0 waits 2000 ms.
                delay(2000 + total * 200L)
                // This closes the dialog shown by this call, and clears the field only if it still
                // tracks that dialog.
                dialog.dismiss()
                if (rewardDialog === dialog) rewardDialog = null
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Each true replaces any existing loading dialog with a fresh one, so repeated true values
        // never stack dialogs; false closes and forgets it.
        if (isLoading) {
            loadingDialog?.dismiss()
            loadingDialog = null
            val dialog = BaseDialog2<CommonLoadingDialogBinding>(
                this, R.style.DialogCenterStyle
            ).apply {
                setContentViewLayout(R.layout.common_loading_dialog)
                // Back can cancel this dialog, but that does not change the view model's loading
                // state.
                setBackCancelable(true)
            }

            loadingDialog = dialog
            dialog.show()
        } else {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }


    private fun initAppUpdate() {
        // Hands the update manager a dialog builder, this activity as its main screen, the
        // launcher icon and user parameters.
        AppBaseUpdateManager.getInstance().setUpdateDialogBuilderInterface(UpdateDialogBuilder())
        AppBaseLayoutConfig.initMainActivity(MagicStudyActivity::class.java)
        AppBaseLayoutConfig.setLoadIconResId(R.mipmap.app_launcher)
        AppUpdateHelper.buildUserParams()
    }

    //升级
    private fun checkAppUpdate() {
        //消息处理,通知栏
        handleUpdateIntent()
        // Acts on any pending notification flags first, then queues the background update check.
        enqueueUpdateService()
    }

    private fun enqueueUpdateService() {
        try {
            // setPackage keeps the intent limited to this app, and the two extras go to the update
            // service as they are.
            val intent = Intent(this, UpdateVersionService::class.java).apply {
                setPackage(packageName)
                putExtra("open_servie_type", 2)
                putExtra("open_servie_log_time", 2)
            }
            UpdateVersionJobService.enqueueWork(this, intent)
        } catch (e: Exception) {
            // A failure to enqueue is printed and otherwise ignored, so the screen keeps running
            // without an update check.
            e.printStackTrace()
        }
    }

    /**
     * Acts only when the intent said the update download opened the activity. The three blocks
     * exclude each other, and when both the failure and notification flags are set, nothing
     * happens.
     */
    private fun handleUpdateIntent() {
        //点击通知栏弹出进度条
        if (isUpdateDownloadOpen && !isUpdateFail) {
            if (!isNotification) {
                // Without a failure and not from the notification, the download progress dialog is
                // shown.
                AppBaseUpdateManager.getInstance().ShowProgressDialog(this, false)
            }
        }
        //点击通知栏显示升级弹窗
        if (isUpdateDownloadOpen && !isUpdateFail) {
            if (isNotification) {
                // From the notification without a failure, the update dialog is shown,
                // notification 7896 is cancelled and the click is reported under
                // updateNotifyClickAction.
                AppBaseUpdateManager.getInstance().showUpdateDialog(this)
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.cancel(7896)
                AppBaseUpdateManager.getInstance().getUpdateLogState(updateNotifyClickAction)
            }
        }
        //升级遇到失败
        if (isUpdateDownloadOpen && isUpdateFail) {
            if (!isNotification) {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.cancel(7896)
                // After a failure, the same notification is cancelled and the update service is
                // started again.
                AppBaseUpdateManager.getInstance().startUpdateService(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping the listener while paused keeps the update dialog from being shown over a
        // screen that is not in front; onResume sets it again when a check runs.
        if (AppEnvironment.isRalleToApp()) {
            //清除监听
            AppBaseUpdateManager.getInstance().setConfigureListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppEnvironment.isRalleToApp()) {
            var checkAppUpdate = false
            //超过两天检查升级
            val checkUpdateTime = SharedPreferencesManager.getLong(
                "shared_preferences_set",
                "LAST_CHECK_EXTERNAL_TIME",
                0L
            )
            // A check runs when isDaysApart(2, lastCheck) holds, or else when the cached update
            // info has upgradeType 0; with no cached info and a recent check, nothing happens.
            if (DateUtils.isDaysApart(2, checkUpdateTime)) {
                checkAppUpdate = true
            } else {
                AppBaseUpdateManager.getInstance().updateInfo?.let {
                    if (it.upgradeType == 0) checkAppUpdate = true
                }
            }
            if (checkAppUpdate) {
                // The time is saved before the check starts, so the two-day window counts from the
                // attempt, not from a result.
                SharedPreferencesManager.putLong(
                    "shared_preferences_set",
                    "LAST_CHECK_EXTERNAL_TIME",
                    System.currentTimeMillis()
                )
                checkAppUpdate()
                // When the manager reports versions, the upgrade type is stored (-1 if no info is
                // cached) and the update dialog is shown; the version arguments are not used.
                AppBaseUpdateManager.getInstance().setConfigureListener { curVersionCode, latestVersionCode ->
                    val updateInfo = AppBaseUpdateManager.getInstance().updateInfo
                    SharedPreferencesManager.putInt(
                        "shared_preferences_set",
                        "LAST_CHECK_UPGRADE_TYPE",
                        updateInfo?.upgradeType ?: -1
                    )
                    //弹出更新弹窗
                    AppBaseUpdateManager.getInstance().showUpdateDialog(this)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Missing extras read as false, so an ordinary new intent clears all three flags, and
            // handleUpdateIntent then does nothing.
            isUpdateDownloadOpen = it.getBooleanExtra("is_update_download_open_activity", false)
            isUpdateFail = it.getBooleanExtra("is_update_download_fail", false) //是否是升级遇到错误重试.
            isNotification = it.getBooleanExtra("is_update_download_open_notification", false)
            handleUpdateIntent()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on regaining focus because the user can bring the bars back by swiping, which
        // clears the hide flags.
        if (hasFocus) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or //全屏
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or //隐藏状态栏
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
