package com.fenvetia.bedrock.study.viewmodel

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import app.dialog.ItemTemplate
import app.core.helper.StatsHelper
import app.util2.DateUtils
import app.util2.TimeCenter
import app.util.showToast
import app.study.timer.RestartableCountDownTimer
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.splash.viewmodel.PreLoadManager
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEverydayStatus
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.fenvetia.bedrock.widget.calendar.CalendarLayout
import com.sybelio.manager.EventCenterManager
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import java.util.HashMap

@Deprecated(message = "未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    private var countDownTimer: RestartableCountDownTimer? = null
    private var selectedCalendar: Calendar? = null
    private var lastCalendar: Calendar? = null
    private var studyTopVM: StudyTopVM? = null
    private var studyDayTask: StudyDayTaskData? = null
    private var everydayStatusMap: HashMap<String, StudyEverydayStatus>? = null
    private var showMode = 4
    private var mText: MutableLiveData<String> = MutableLiveData()
    private var mState: MutableLiveData<Boolean> = MutableLiveData()
    private var mCachedFlag: Boolean? = null
    private val mShowEmptyView by lazy { MutableLiveData<Boolean>() }
    private val mIsShowLoading by lazy { MutableLiveData<Boolean>() }
    private val mItemAdapter by lazy { BindingRecyclerViewAdapter<ItemTemplate>() }

    /**
     * Layout, task and new-task flag can all change after construction. getLayoutRes returns the
     * current layout.
     */
    inner class DayTaskItemVM : ItemTemplate {

        private var dayTask: StudyDayTaskData?
        private var newTask: Boolean
        private var itemLayoutRes: Int

        constructor(
            studyDayTask: StudyDayTaskData?,
            isNewTask: Boolean,
            @LayoutRes mItemLayoutRes: Int
        ) : super(mItemLayoutRes, 68) {
            this.dayTask = studyDayTask
            this.newTask = isNewTask
            this.itemLayoutRes = mItemLayoutRes
        }

        override fun getLayoutRes(): Int {
            return itemLayoutRes
        }

        fun getDayTask(): StudyDayTaskData? {
            return dayTask
        }

        fun isNewTask(): Boolean {
            return newTask
        }

        fun setItemLayoutRes(itemLayoutRes: Int) {
            this.itemLayoutRes = itemLayoutRes
        }

        fun setNewTask(newTask: Boolean) {
            this.newTask = newTask
        }

        fun setDayTask(dayTask: StudyDayTaskData?) {
            this.dayTask = dayTask
        }
    }

    /**
     * Wraps one assignment. Every text getter branches on its type and status strings.
     */
    inner class StudyItemVM : ItemTemplate {

        private var assignment: StudyDayTaskData.Assignment
        private var itemLayoutRes: Int

        constructor(
            assignment: StudyDayTaskData.Assignment,
            @LayoutRes itemLayoutRes: Int
        ) : super(itemLayoutRes, 68) {
            this.assignment = assignment
            this.itemLayoutRes = itemLayoutRes
        }

        /**
         * Unknown or null types give "". Each branch's text depends on both the type and the
         * assignment status.
         */
        fun getStatusDesc(): String? {
            val assignmentStatus = assignment.getAssignmentStatus()
            val type = assignment.getType()
            when (type) {
                "AWARD_CEREMONY" -> {
                    // Builds the prefix, then month-day, then start-end time of the live session.
                    val formatMonthDay = DateUtils.formatMonthDay(assignment.getLiveStartTime())
                    val formatStartTime = DateUtils.formatHourMinute(assignment.getLiveStartTime())
                    val formatEndTime = DateUtils.formatHourMinute(assignment.getLiveEndTime())
                    return "已预约: ${formatMonthDay} ${formatStartTime}-${formatEndTime}"
                }
                "VOID" -> {
                    // the last matching config wins; a missing description resets to empty
                    var desc = ""
                    for (config in getConfigs()?.getListeningStatus() ?: listOf()) {
                        if (config.getName() == assignmentStatus) {
                            desc = config.getDesc() ?: ""
                        }
                    }
                    return desc
                }
                "UN_VOID" -> {
                    var desc = ""
                    // Same lookup as the VOID branch, with the last match winning, but over the
                    // exercise status configs.
                    for (config in getConfigs()?.getExerciseStatus() ?: listOf()) {
                        if (config.getName() == assignmentStatus) {
                            desc = config.getDesc() ?: ""
                        }
                    }
                    return desc
                }
                "APPOINTMENT" -> {
                    var desc = ""
                    // Same lookup again, over the appointment status configs.
                    for (config in getConfigs()?.getAppointmentStatus() ?: listOf()) {
                        if (config.getName() == assignmentStatus) {
                            desc = config.getDesc() ?: ""
                        }
                    }
                    // Only RESERVED gets the date suffix. If no config matched, desc is empty and
                    // the result begins with ": ".
                    if (assignmentStatus == "RESERVED") {
                        val formatMonthDay = DateUtils.formatMonthDay(assignment.getLiveStartTime())
                        val formatStartTime = DateUtils.formatHourMinute(assignment.getLiveStartTime())
                        val formatEndTime = DateUtils.formatHourMinute(assignment.getLiveEndTime())
                        return "$desc: $formatMonthDay $formatStartTime-$formatEndTime"
                    }
                    return desc
                }
                "PERSONALIZED" -> {
                    val formatMonthDay = DateUtils.formatMonthDay(assignment.getLiveStartTime())
                    val formatStartTime = DateUtils.formatHourMinute(assignment.getLiveStartTime())
                    val formatEndTime = DateUtils.formatHourMinute(assignment.getLiveEndTime())
                    return "${formatMonthDay} ${formatStartTime}-${formatEndTime}"
                }
                else -> {}
            }
            return ""
        }

        fun getActionText(): String {
            val assignmentStatus = assignment.getAssignmentStatus()
            when (assignment.getType()) {
                "VOID" -> {
                    // VOID statuses other than these two fall through to "".
                    if (assignmentStatus == "UNCOMMITTED") {
                        return "练习"
                    }
                    if (assignmentStatus == "COMMITTED") {
                        return "查看"
                    }
                }
                "UN_VOID" -> {
                    return when (assignmentStatus) {
                        "UNCOMMITTED" -> {
                            "提交"
                        }
                        "COMMITTED" -> {
                            "结果生成中"
                        }
                        "ALL_CORRECT" -> {
                            "查看结果"
                        }
                        "PART_CORRECT" -> {
                            "查看结果"
                        }
                        "AI_CORRECT_FAIL" -> {
                            "提交"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                "AWARD_CEREMONY" -> {
                    // A null end time counts as 0, so the ended text is shown. The live text holds
                    // up to and including the end instant.
                    return if (TimeCenter.getInstance().getCurrentTime() <= (assignment.getLiveEndTime() ?: 0L)) "进入" else "已结束"
                }
                "APPOINTMENT" -> {
                    // Any status other than NO_APPOINTMENT, including null, shows the reserved
                    // text.
                    return if (assignmentStatus == "NO_APPOINTMENT") "预约" else "已预约"
                }
                "PERSONALIZED" -> {
                    return if (TimeCenter.getInstance().getCurrentTime() <= (assignment.getLiveEndTime() ?: 0L)) "进入" else "看回放"
                }
                else -> {}
            }
            return ""
        }

        fun getAssignment(): StudyDayTaskData.Assignment {
            return assignment
        }

        /**
         * The tracking event fires every time this text is read while the reward is not RECEIVED,
         * so each rebind logs again.
         */
        fun getRewardStatusText(): String {
            val receive = assignment.getScoreRewardResult()?.getReword()?.getReceive()
            return if (receive == "RECEIVED") "已领取" else {
                StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_DDMGun9IuC", true, mutableMapOf("serviceId" to (assignment.getServiceId()
                    ?: ""), "data" to (getSelectedCalendar2()?.toFormatData() ?: "")))
                "领取"
            }
        }

        fun getScoreLevel(): String? {
            // The result's score level is used only when it is non-empty and the status is
            // ALL_CORRECT. Otherwise the first template score detail's level is used. A missing
            // detail list counts as size 0 and gives "".
            return if (!TextUtils.isEmpty(assignment.getScoreRewardResult()?.getReword()?.getScoreLevel()) && assignment.getAssignmentStatus() == "ALL_CORRECT") assignment.getScoreRewardResult()?.getReword()?.getScoreLevel() else if (assignment.getScoreRewardTemplate()?.getReword()?.getScoreDetails()?.size ?: 0 > 0) assignment.getScoreRewardTemplate()?.getReword()?.getScoreDetails()?.get(0)?.getScoreLevel() else ""
        }

        fun getCalendar(): Calendar? {
            return getSelectedCalendar2()
        }

        fun getDateString(): String {
            // String templates print a null calendar's fields as "null", giving "null-null-null".
            return "${getSelectedCalendar2()?.getYear()}-${getSelectedCalendar2()?.getMonth()}-${getSelectedCalendar2()?.getDay()}"
        }

        fun getSubjectDesc(): String? {
            val subject = assignment.getSubject()
            var subjectDesc = ""
            for (config in getConfigs()?.getSubject() ?: listOf()) {
                if (config.getName() == subject) {
                    subjectDesc = config.getDesc() ?: ""
                }
            }
            // The subject label is cut to its first character, so a two-character description
            // shows one character. Empty or unmatched subjects stay "".
            return if ((subjectDesc?.length
                    ?: 0) > 1
            ) subjectDesc?.substring(0, 1) else subjectDesc
        }

        fun getSubmitTemplateCount(): Int {
            // A missing template or reward gives 0, not null.
            return assignment?.getSubmitRewardTemplate()?.getReword()?.getSubmitCount() ?: 0
        }

        fun getSubmitCount(): Int {
            return assignment?.getSubmitRewardResult()?.getReword()?.getSubmitCount() ?: 0
        }

        fun getSubmitProgress(): String {
            // This reads as done/required, e.g. 2 submitted of 5 gives "2/5". Missing counts show
            // as 0.
            return "${getSubmitCount()}" + "/" + "${getSubmitTemplateCount()}"
        }
    }

    companion object {

        private fun onActionViewClick(v: TextView, studyItemVM: StudyItemVM, hideView: View?) {
            // A non-activated button never reaches onActionClick. It only logs and toasts for its
            // assignment type and then returns. Only an activated button goes on to the
            // hide-and-dispatch step below.
            if (!v.isActivated) {
                val serviceId = studyItemVM.getAssignment().getServiceId() ?: ""
                val time = studyItemVM.getCalendar()?.toFormatData() ?: ""
                val btnStatus = if (!v.isActivated) 1 else 0
                when (studyItemVM.getAssignment().getType()) {
                    "UN_VOID" -> {
                        // submit_state is 0 only for UNCOMMITTED and 1 for every other status.
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_p4CQ2CKlji", true, mutableMapOf("serviceId" to serviceId, "data" to time, "submit_state" to if (studyItemVM.getAssignment().getAssignmentStatus() == "UNCOMMITTED") 0 else 1, "button_state" to 1))
                        // The toast appears only for UNCOMMITTED. An empty or null open-date
                        // prompt falls back to the default text.
                        if (studyItemVM.getAssignment().getAssignmentStatus() == "UNCOMMITTED") {
                            val text = studyItemVM.getAssignment().getOpenDatePrompt() ?: ""
                            val showText = if (!text.isNullOrEmpty()) text else "任务还未开启"
                            showToast(showText)
                        }
                    }
                    "APPOINTMENT" -> {
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_Gw8BUD7fUS", true, mutableMapOf("serviceId" to serviceId, "data" to time))
                    }
                    "PERSONALIZED" -> {
                        showToast("个性化活动暂未开始")
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_rXOU7qujLM", true, mutableMapOf("serviceId" to serviceId, "data" to time, "button_state" to btnStatus))
                    }
                    "VOID" -> {
                        // VOID always toasts. Only the chosen log event depends on whether the
                        // status is UNCOMMITTED.
                        val text = studyItemVM.getAssignment().getOpenDatePrompt() ?: ""
                        showToast(if (!text.isNullOrEmpty()) text else "任务还未开启")
                        if (studyItemVM.getAssignment().getAssignmentStatus() == "UNCOMMITTED") {
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_GPMrqHRDgl", true, mutableMapOf("serviceId" to serviceId, "data" to time, "button_state" to btnStatus))
                        } else {
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_JAnwXAsEQZ", true, mutableMapOf("serviceId" to serviceId, "data" to time))
                        }
                    }
                    "AWARD_CEREMONY" -> {
                        // A null end time counts as 0, so for any positive clock this is false and
                        // the click returns silently, with no log and no toast.
                        if (TimeCenter.getInstance().getCurrentTime() < (studyItemVM.getAssignment().getLiveEndTime() ?: 0L)) {
                            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_3bF0Idn8tE", true, mutableMapOf("serviceId" to serviceId, "data" to time, "button_state" to btnStatus))
                            showToast("颁奖典礼暂未开始")
                        } else {
                            return
                        }
                    }
                }
                return
            }
            // hide the visible view first and tell the item whether it was hidden
            var hidden = false
            // The view is hidden only when it is currently VISIBLE, and the flag passed on says
            // whether this click did the hiding, so a view that was already GONE or INVISIBLE
            // reports false.
            if (hideView != null && hideView.visibility == View.VISIBLE) {
                hideView.visibility = View.GONE
                hidden = true
            }
            studyItemVM.onActionClick(v, hidden)
        }

        private fun onScoreRewardHelpClick(studyItemVM: StudyItemVM, view: View) {
            studyItemVM.onClickScoreRewardHelp(view)
        }

        private fun onImageScoreRewardHelpClick(imageView: ImageView?, studyItemVM: StudyItemVM) {
            // A null image view makes this a no-op.
            imageView?.let { studyItemVM.onClickScoreRewardHelp(it) }
        }

        private fun onHideViewClick(v: View) {
            // The cached key is cleared before the enclosing view is hidden. Nothing is hidden if
            // the parent is not a View.
            PreLoadManager.cachedKey = ""
            (v.parent as? View)?.visibility = View.GONE
        }

        fun isTodayTask(): Boolean = isFirstLoad()

        @JvmStatic
        @BindingAdapter("hideOrShow")
        fun bindHideOrShow(v: View, @IdRes id: Int) {
            val parent = v.parent
            val rootView = parent as? ViewGroup
            val targetView = rootView?.findViewById<CalendarLayout>(id)

            fun toggleTargetView() {
                targetView?.toggle(true)
            }

            v.setOnClickListener {
                toggleTargetView()
            }
        }

        /**
         * This writes the first-load flag, which isTodayTask reads back.
         */
        fun setShowEmpty(emptyView: Boolean) {
            setFirstLoad(emptyView)
        }
    }

}
