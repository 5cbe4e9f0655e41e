package com.fenvetia.bedrock.study.viewmodel

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.databinding.StudyTaskListItemExerciseBinding
import com.fenvetia.bedrock.databinding.StudyTaskListItemListenBinding
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.study.model.StudyTaskData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.manager.EventCenterManager
import app.dialog.ItemTemplate
import app.core.helper.StatsHelper
import app.util.showToast
import app.study.timer.RestartableCountDownTimer

@Deprecated("未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {
    private var gradingData: StudyGradingData? = null
    private var entryData: StudyEntryData? = null
    private var dayTaskData: StudyDayTaskData? = null
    private var topVM: StudyTopVM? = null
    private var calendar: Calendar? =null
    private var selectedCalendar: Calendar? =null

    private var hasLoaded: Boolean = false
    private var spanCount = 4

    private fun onExerciseButtonClick(exercise: PlanExerciseItem, vm: StudyFragmentVM, itemBinding: ViewDataBinding, v: View) {
        // Clicks on an inactive exercise are ignored without feedback.
        if (exercise.plan.active) {
            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_JhFKhyKQt9", params = mutableMapOf<String, String>().apply {
                put("subject", exercise.plan.subjectAbbr ?: "")
            })

            // This cast holds because the listener is only attached inside the
            // StudyTaskListItemExerciseBinding check in PlanExerciseItem.onBind.
            val context = (itemBinding as StudyTaskListItemExerciseBinding).itemButton.context
            invokeShowExercise(vm, context, exercise.plan.exerciseExtra, exercise.plan.periodicalId, exercise.plan.multiPeriodical)
        }
    }

    /**
     * 监听列表item奖励概览图标
     */
    private fun onRewardIconClick(vm: StudyFragmentVM, itemBinding: ViewDataBinding, exercise: PlanExerciseItem, v: View) {
        val rewardQaView = (itemBinding as StudyTaskListItemExerciseBinding).itemRewardQa
        invokeUpdateRewardViews(vm, rewardQaView, exercise.plan.exerciseExtra?.commitReward, exercise.plan.exerciseExtra?.levelReward, false)
    }

    private fun onListenButtonClick(self: PlanListenItem, isOverdue: Boolean, isDone: Boolean, view: View) {
        if (self.plan.active) {
            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_SyeDOwUFf8", params = mutableMapOf<String, String>().apply {
                put("subject", self.plan.subjectAbbr ?: "")
            })

            CommonWebViewActivity.openWebViewActivity(view.context, self.plan.oralListenExtra?.listenUrl)
        } else {
            // The hint is shown only for an inactive plan that is neither past due nor done.
            // Clicks on inactive overdue or done plans do nothing.
            if (!isOverdue && !isDone) {
                showToast("听口计划只能在当天练习，不能提前练习哦")
            }
        }
    }

    /**
     * 监听列表item奖励概览图标
     */
    private fun onListenRewardClick(vm: StudyFragmentVM, itemBinding: ViewDataBinding, self: PlanListenItem, view: View) {
        // This cast holds because the listener is only attached inside the
        // StudyTaskListItemListenBinding check in PlanListenItem.onBind.
        val rewardQaView = (itemBinding as StudyTaskListItemListenBinding).itemRewardQa
        // Listen plans pass no level reward, only the commit reward.
        invokeUpdateRewardViews(vm, rewardQaView, self.plan.oralListenExtra?.commitReward, null, false)
    }

    private var titleLiveData = MutableLiveData<String>()

    private var loadingLiveData = MutableLiveData<Boolean>()

    private var emptyFlag: Boolean? = false

    private var checkedFlag: Boolean? = false

    private val mShowEmptyView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private var assignmentPageLoader: RestartableCountDownTimer? = null

    /**
     * 入口item
     */
    inner class StudyEntryItemVM(mStudyEntryItemData: StudyEntryData.EntryData, mGradingData: StudyGradingData, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.entryItemVM) {
        var entryData = mStudyEntryItemData
        var gradingData = mGradingData
        override var layoutRes: Int = mItemLayoutRes

        /**
         * 获取入口图标
         */
        val icon: String
            get() = entryData.icon ?: ""

        /**
         * 获取入口字体颜色
         */
        val fontColor: String
            get() = entryData.fontColor ?: ""

        fun onItemClick(v: View) {
            // A null or unrecognised type falls through every branch and the click does nothing.
            when (entryData.type ?: "") {
                "CORRECT" -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_HXxE8ewixV")
                    RouterManager.navigateTo(v.context, "common/yq_study_function/practice")
                }
                // 听说练习
                "ORAL_LISTEN" -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_MsGxqynMIu")
                    invokeSetupView(this@StudyFragmentVM, v)
                }
                "H5" -> {
                    when (entryData.identity) {
                        "GRADING" -> {
                            // For the grading entry, "&newly=1" is appended during a new season,
                            // so the url is expected to already carry a query string.
                            CommonWebViewActivity.openWebViewActivity(v.context, entryData.url + if (gradingData.newSeason) "&newly=1" else "")
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_UphYMFWsdJ", params = mutableMapOf<String, String>().apply {
                                put("Operation_results", "1")
                            })
                        }
                        else -> {
                            CommonWebViewActivity.openWebViewActivity(v.context, entryData.url)
                            StatsHelper.logEvent("m_mvHnxMB1tN", "o_3RE8lW1g23")
                        }
                    }
                }
                "LIVE" -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_0oyUwTRIQa")
                    openWebPage(v, entryData.url)
                }
                "ACADEMIC_REPORT" -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_0D4q66AtsO")
                    CommonWebViewActivity.openWebViewActivity(v.context, entryData.url)
                }
                // 优质视频
                "QUALITY_VIDEO" -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_A3imYpYdVL")
                    CommonWebViewActivity.openWebViewActivity(v.context, entryData.url)
                }
                // 奖品
                "REWARD" -> {
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_6Mp1UNj3lo")
                    RouterManager.navigateTo(v.context, "study/yq_study_reward_center")
                }
            }
        }
    }

    inner class DayTaskItemVM(studyDayTask: StudyDayTaskData?, isNewTask: Boolean, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.dayTaskItemVM) {
        var dayTask = studyDayTask
        var isNewTask = isNewTask
        override var layoutRes: Int = mItemLayoutRes
    }

    inner class PlanExerciseItem(data: StudyTaskData.Plan, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.exerciseVM) {
        var plan: StudyTaskData.Plan = data
        override var layoutRes: Int = mItemLayoutRes
        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemExerciseBinding) {
                ImageHelper.loadImageWithOptions(itemBinding.itemIcon, plan.icon)
                itemBinding.itemButton.text = plan.button
                bindHighRewardList(itemBinding.itemRewardList, plan.highestReward)

                /// 练习是否过期
                val expired = plan.shouldEnd > 0 && plan.serverTimestamp > plan.shouldEnd
                // 是否练习完毕
                val isTaskDone = plan.shouldTimes > 0 && plan.commitTimes == plan.shouldTimes
                // Reassigning on each bind replaces the listener left from the previous plan when
                // the view is reused.
                itemBinding.itemButton.setOnClickListener { v -> onExerciseButtonClick(this@PlanExerciseItem, this@StudyFragmentVM, itemBinding, v) }
                // Early completion takes precedence over the done and deadline styling.
                if (plan.commitEarly) {
                    itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.itemButton.text = "提前完成"
                } else if (isTaskDone) {
                    itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.itemButton.text = "已完成"
                } else {

                    // Unlike `expired`, this check has no shouldEnd > 0 guard. A shouldEnd of 0
                    // with a positive timestamp gets the grey style while progress stays visible.
                    if (plan.serverTimestamp > plan.shouldEnd) {
                        /// 过期
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done);
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    } else {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_enable)
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                // This is set on every bind so a reused view points at the current plan.
                itemBinding.itemRewardQa.setOnClickListener { v -> onRewardIconClick(this@StudyFragmentVM, itemBinding, this@PlanExerciseItem, v) }
                // The button text set by the branch above decides visibility here, so that branch
                // must run first. A done task is hidden, but an early-finished one (text "提前完成")
                // keeps its progress shown.
                itemBinding.itemProgress.visibility = if (plan.shouldTimes > 0 && itemBinding.itemButton.text != "已完成" && !expired) View.VISIBLE else View.GONE

                // With shouldTimes 3 and commitTimes 2 this shows "2/3". "已完成" appears only when
                // the button reads "提前完成", since the done state otherwise hides this view.
                itemBinding.itemProgress.text = if (isTaskDone) "已完成" else "${plan.commitTimes}/${plan.shouldTimes}"
            }
        }
    }

    inner class PlanListenItem(data: StudyTaskData.Plan, @LayoutRes mItemLayoutRes: Int) : ItemTemplate(mItemLayoutRes, BR.listenVM) {
        var plan: StudyTaskData.Plan = data
        override var layoutRes: Int = mItemLayoutRes
        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemListenBinding) {
                ImageHelper.loadImageWithOptions(itemBinding.itemIcon, plan.icon)
                itemBinding.itemButton.text = plan.button
                bindHighRewardList(itemBinding.itemRewardList, plan.highestReward)

                /// 练习是否过期
                val expired = plan.shouldEnd > 0 && plan.serverTimestamp > plan.shouldEnd
                // 是否练习完毕
                val isTaskDone = plan.shouldTimes > 0 && plan.commitTimes == plan.shouldTimes
                // expired and isTaskDone are captured at bind time, so the listener reflects new
                // counts only after the item is rebound.
                itemBinding.itemButton.setOnClickListener { view -> onListenButtonClick(this@PlanListenItem, expired, isTaskDone, view) }
                if (isTaskDone) {
                    itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.itemButton.text = "已完成"
                } else {
                    if (plan.serverTimestamp > plan.shouldEnd) {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_done);
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FF999999"))
                    } else if (plan.serverTimestamp < plan.shouldBegin) {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_disable)
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        itemBinding.itemButton.setBackgroundResource(R.drawable.study_task_list_item_button_enable)
                        itemBinding.itemButton.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                itemBinding.itemRewardQa.setOnClickListener { v -> onListenRewardClick(this@StudyFragmentVM, itemBinding, this@PlanListenItem, v) }
                // Visibility reads the button text set above, so the styling branch must run
                // before this line. A done task always hides progress here.
                itemBinding.itemProgress.visibility = if (plan.shouldTimes > 0 && itemBinding.itemButton.text != "已完成" && !expired) View.VISIBLE else View.GONE
                itemBinding.itemProgress.text = if (isTaskDone) "已完成" else "${plan.commitTimes}/${plan.shouldTimes}"
            }
        }
    }
}
