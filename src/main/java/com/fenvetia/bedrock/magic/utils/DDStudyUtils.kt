/*
 * Holds study-wide shared state in one object (difficulty mode, enum data, the exit-dialog flag)
 * and helpers used by study screens. Durations arrive in milliseconds and are uploaded through
 * DDStudyRepository as whole seconds, in coroutines started on a new MainScope. updateStudyRecord
 * passes a successful speaking-duration response into syncStudyReward, which posts credits and
 * medals to the caller's LiveData and then reloads the profile.
 */
package com.fenvetia.bedrock.magic.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseDialog2
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.model.DDCommonEnumData
import com.fenvetia.bedrock.base.model.DDStudyCreditData
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.network.NetworkUtils
import com.sybelio.library.network.YQResult
import com.sybelio.utils.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlin.math.ceil

/**
 * 学习 - 工具类
 */
object DDStudyUtils {
    // 难度模式
    var difficultyMode: DDCommonEnumData.DifficultyMode? = null
    // 公共枚举数据
    var commonEnumData: DDCommonEnumData? = null

    /** 当前难度模式 */
    fun getCurrentDifficultyMode(): DDCommonEnumData.DifficultyMode? {
        return difficultyMode
    }

    /**
     * 清除难度模式
     */
    fun clearDifficultyMode() {
        difficultyMode = null
    }

    /**
     * 保存学习时长
     *
     * @param bookId 课本id
     * @param studyTime 学习时长, 毫秒
     */
    fun saveStudyDuration(bookId: String, studyTime: Long) {
        // Rounds up to whole seconds, so 1500 ms is sent as 2, 1000 as 1 and 0 as 0. The caller
        // does not wait for the request.
        MainScope().launchInScope({
            withContext(Dispatchers.IO) { DDStudyRepository.saveStudyDuration(bookId, ceil(studyTime / 1000.0).toInt()) }
        })
    }

    /**
     * 判断是否是标点符号
     */
    fun isPunctuationOnly(str: String?): Boolean {
        // Null or empty input gives false. matches needs the whole string to match one ASCII
        // punctuation character, so "," gives true while ",," or "a," give false.
        return if (str.isNullOrEmpty()) {
            false
        } else {
            val p = "\\p{Punct}"
            str.matches(p.toRegex())
        }
    }

    fun parseColorOrDefault(colorString: String?): Int {
        try {
            // Null or empty input and any string Color.parseColor rejects both fall back to the
            // same default color, so callers get an int instead of an exception.
            return Color.parseColor(if (colorString.isNullOrEmpty()) "#FF333333" else colorString)
        } catch (ex: Throwable) {
            ex.printStackTrace()
            return Color.parseColor("#FF333333")
        }
    }

    fun resolveNetworkMessage(str: String = "请求失败"): String {
        // Offline state, checked on the application context, replaces the passed message. With a
        // connection, the caller's text or the default is returned unchanged.
        return if (!NetworkUtils.isNetworkAvailable(ContextProvider.getApplicationContext())) {
            "网络未连接，请检查后重试."
        } else {
            str
        }
    }

    /**
     * 同步学习新子(金币) 和 奖杯(徽章)
     */
    suspend fun syncStudyReward(obtainCredits: MutableList<DDStudyRewardData.ObtainCredit>?, obtainMedals: MutableList<DDStudyRewardData.ObtainMedal>?, dataCoin: MutableLiveData<DDStudyCreditData>?, dataBadge: MutableLiveData<DDStudyRewardData>?, dataUserInfo: MutableLiveData<UserData>, studyTime: Long) {
        // credits fly in as a toast, medals open the reward dialog; then the profile (its credit count) is reloaded
        withContext(Dispatchers.Main) {
            // Credits are summed across entries, so 3 and 5 give 8. A null list gives 0, and only
            // a positive total is posted to dataCoin.
            val credit = obtainCredits?.sumOf { it.credit } ?: 0
            if (credit > 0) dataCoin?.value = DDStudyCreditData("credit", credit)
            if (!obtainMedals.isNullOrEmpty()) {
                dataBadge?.value = DDStudyRewardData().apply {
                    this.obtainCredits = obtainCredits
                    this.obtainMedals = obtainMedals
                    _rewardDatas = obtainCredits.orEmpty() + obtainMedals
                }
            }
        }
        // The profile reload runs whether or not a reward was posted. A failed response or null
        // data leaves dataUserInfo as it was.
        val profile = withContext(Dispatchers.IO) { DDStudyRepository.getProfileData() }
        if (profile is YQResult.Success) {
            profile.data?.data?.let { withContext(Dispatchers.Main) { dataUserInfo.value = it } }
        }
    }

    // 是否正在显示结束弹窗
    var dialogShowing: Boolean = false
    /**
     * 显示练习结束弹窗
     */
    fun showExitDialog(activity: Context?, descText: String = "当前网络不太理想。", onFinish: () -> Unit, continueAction: (() -> Unit)? = null) {
        // 防止重复显示
        if (dialogShowing) {
            return
        }
        // The flag lives in this object, so one dialog blocks all callers until it closes. A null
        // context shows nothing and leaves the flag false.
        activity?.let {
            // 设置正在显示的标识
            dialogShowing = true

            // 添加了一个弹窗
            val dialog = BaseDialog2<CommonAlertDialogBinding>(it)
            dialog.setContentViewLayout(R.layout.common_alert_dialog)
            dialog.setBackCancelable(true)
            // 设置点击 dialog以外的区域是否能取消dialog显示
            dialog.setCanceledOnTouchOutside2(false)
            dialog.binding.titleView.text = "提示"
            dialog.binding.descView.text = descText
            // This reset covers a back-press dismissal, which setBackCancelable allows and which
            // runs neither button handler.
            dialog.setOnDismissListener {
                dialogShowing = false
            }
            dialog.binding.leftView.let {
                it.visibility = View.VISIBLE
                it.text = "退出"
                it.setOnClickListener {
                    dialogShowing = false
                    dialog.dismiss()
                    onFinish.invoke()
                }
            }
            dialog.binding.rightView.let {
                it.text = "再学一会"
                it.setOnClickListener {
                    dialogShowing = false
                    dialog.dismiss()
                    continueAction?.invoke()
                }
            }
            dialog.show()
        }
    }

    fun updateStudyRecord(bookId:String, type:String, studyTime:Long,dataCoin:MutableLiveData<DDStudyCreditData>?,dataBadge: MutableLiveData<DDStudyRewardData>?, dataToken: MutableLiveData<String>?, typeJson:String?,profile: MutableLiveData<UserData>) {
        // the speaking time (whole seconds, rounded up) is sent; the reward it earns is shown
        MainScope().launchInScope({
            val result = withContext(Dispatchers.IO) {
                DDStudyRepository.saveSpeakingDuration(bookId, ceil(studyTime / 1000.0).toInt(), type)
            }
            // An Error result, a response without success, or null data ends the coroutine with no
            // LiveData touched. Otherwise the reward lists are copied into mutable lists for
            // syncStudyReward.
            val reward = (result as? YQResult.Success)?.data?.takeIf { it.success }?.data ?: return@launchInScope
            syncStudyReward(reward.obtainCredits?.toMutableList(), reward.obtainMedals?.toMutableList(), dataCoin, dataBadge, profile, studyTime)
        })
    }
}
