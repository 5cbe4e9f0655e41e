package com.fenvetia.bedrock.study.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.StudyConfigsData
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.study.StudyHighestRewardPop
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyEverydayStatus
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.study.model.StudyTaskData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.manager.EventCenterManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialog.ItemTemplate
import app.core.helper.StatsHelper
import app.util2.AppLog
import lib.shared.app.base.util.DownloadCallbackHub
import app.study.timer.RestartableCountDownTimer
import app.calendar.bridge.CalendarUtils

@Deprecated("未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    var topVM: StudyTopVM? = null

    var configs: StudyConfigsData? = null

    var gradingData: StudyGradingData? = null

    var entryData: StudyEntryData? = null

    var dayTaskData: StudyDayTaskData? = null

    private var everydayStatusMap: HashMap<String, StudyEverydayStatus>? = null

    var hasLoaded = false

    var calendar: Calendar? = null

    /**
     * 选中日期
     */
    var selectedCalendar: Calendar? = null

    var assignmentPageLoader: RestartableCountDownTimer? = null

    var spanCount: Int = 4

    var titleLiveData: MutableLiveData<String> = MutableLiveData()

    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    var emptyFlag: Boolean? = false
    var checkedFlag: Boolean? = false


    inner class LayoutItemVM(@LayoutRes mItemLayoutRes: Int) :
        ItemTemplate(mItemLayoutRes, 69) {
        var layoutRes4: Int = 0

        init {
            layoutRes4 = mItemLayoutRes
        }

        override fun getLayoutRes(): Int {
            return layoutRes4
        }
    }

    inner class DayTaskItemVM(
        var studyDayTask: StudyDayTaskData?,
        var isNewTask: Boolean,
        @LayoutRes mItemLayoutRes: Int
    ) : ItemTemplate(mItemLayoutRes, 68) {

        var itemLayoutRes: Int = 0

        init {
            itemLayoutRes = mItemLayoutRes
        }

        override fun getLayoutRes(): Int {
            return itemLayoutRes
        }
    }

    /**
     * The early return on a null or empty map is what makes the map!! below non-null. Entries with
     * a null or empty type, or a type missing from the map, keep their previous unreadNum.
     */
    private fun applyUnreadNums(map: Map<String, Int>?) {
        if (map.isNullOrEmpty()) {
            return
        }
        //读取类型 数量
        entryData?.firstLine?.forEach {
            if ((it.type ?: "").isNotEmpty() && map!!.containsKey(it.type)) {
                map[it.type]?.let { num -> it.unreadNum = num }
            }
        }
        entryData?.secondLine?.forEach {
            if ((it.type ?: "").isNotEmpty() && map!!.containsKey(it.type)) {
                map[it.type]?.let { num -> it.unreadNum = num }
            }
        }
    }

    private fun showHighestReward(view: View, list: List<StudyTaskData.Reward>?, map: Map<String, List<StudyTaskData.Reward>>? = null, rewardFlag: Boolean) {
        StudyHighestRewardPop(view.context, list, map, rewardFlag).show(view)
    }

    /**
     * Turns each day's status into a scheme calendar: -1 when there is nothing and nothing
     * finished, 12 when finished, 11 otherwise. Finished wins even when has is false. A null or
     * empty map gives an empty list.
     */
    private fun generateScheme(): List<Calendar> {
        val calendarList = mutableListOf<Calendar>()
        everydayStatusMap?.forEach { entry ->
            val rate = when {
                !entry.value.has && !entry.value.finished -> -1
                entry.value.finished -> 12
                else -> 11
            }
            calendarList.add(CalendarUtils.createSchemeCalendar(entry.key, rate))
        }
        AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "generateScheme() return:${calendarList.size}")
        return calendarList
    }

    /**
     * With historyFlag the month is used as given. Without it the key points one month ahead.
     */
    private fun buildMonthKey(year: Int, month: Int, historyFlag: Boolean): String {
        var monthKey = ""
        val y: Int
        if (historyFlag) {
            y = if (month <= 0) {
                year - 1
            } else {
                year
            }
            monthKey += y
            // A month of 0 stands for December of the previous year, so 0 prints as 12 while the
            // year has already been lowered above.
            monthKey += when {
                month == 0 -> 12
                month < 10 -> "0$month"
                else -> month
            }
            monthKey += "01"
        } else {
            // Builds the key for the month after the given one: a month of 12 gives January and 13
            // gives February, both in year + 1. A month of 11 gives m = 12 and keeps the year, so
            // the key ends in "1201".
            val m = month + 1
            // the following month rolls over into the next year
            y = if (month >= 12) {
                year + 1
            } else {
                year
            }
            monthKey += y
            monthKey += when (m) {
                13 -> "01"
                14 -> "02"
                else -> if(m < 10) "0$m" else m
            }
            monthKey += "01"
        }
        // The key is always year, then a two-digit month, then "01", the first day of that month.
        return monthKey
    }

    private fun openListeningPage(view: View) {
        RouterManager.navigateTo(view.context, "common/yq_study_function/listening")
    }

    fun openWebPage(v: View, content: String?) {
        // firstLoad picks which of the two events is logged before the page opens.
        if (firstLoad) {
            StatsHelper.logEvent("m_mvHnxMB1tN", "o_AqUD8jIbkP")
        } else {
            StatsHelper.logEvent("m_mvHnxMB1tN", "o_BspVcKgqIB")
        }
        CommonWebViewActivity.start(v.context, content)
    }

    fun resumeAndRefresh(context: Context?) {
        emptyFlag = false
        assignmentPageLoader?.restartTimer()
        fetchData()
    }

    fun onRefreshRequested(v: RefreshLayout) {
        loadingLiveData.postValue(true)
        fetchData()
    }

    fun onDestroy() {
        DownloadCallbackHub.getInstance().clear()
        assignmentPageLoader?.cancelTimer()
        removeEventListeners(this)
        // Resets the span count to its initial value of 4.
        spanCount = 4

    }

    override fun onHandleEvent(msg: EventCenterManager.EventMessage?) {
        when (msg?.mEvent) {
            4022 -> {
                updateUserName()
            }

            4007,
            4009 -> {
                updateUserName()
                fetchData()
            }

            4005,
            4001,
            4006 -> {
                // Task events are ignored until a calendar day has been set.
                if (calendar != null) {
                    fetchTaskData("${calendar?.year}-${calendar?.month}-${calendar?.day}", calendar.toString())
                }
            }

            5011 -> {
                // The safe cast passes null when the event carries anything other than a Long.
                topVM?.updateTime(msg?.mObject as? Long)
            }
        }
    }

    fun onPause() {
        // The emptyFlag set here is cleared again in resumeAndRefresh, and the timer is cancelled
        // here and restarted there.
        emptyFlag = true
        assignmentPageLoader?.cancelTimer()
    }

    /**
     * hasLoaded is set before the launch, so this runs at most once per instance, even if the task
     * fails.
     */
    fun checkUnSignPlan(context: Context) {
        if (hasLoaded) {
            return
        }
        hasLoaded = true
        launchInViewModel({
            checkUnSignPlanTask(context)
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun fetchData() {
        // The loading state shows only when a day other than today is selected.
        loadingStateData.value = selectedCalendar != null && selectedCalendar != CalendarUtils.getToday()
        launchInViewModel({
            // Status loading runs on IO, and the result is applied on Main, so LiveData and the
            // adapter are touched only on the main thread.
            val result1 = withContext(Dispatchers.IO) {
                loadEverydayStatusResult(this@StudyFragmentVM)
            }
            withContext(Dispatchers.Main) {
                applyLoadResult(this@StudyFragmentVM)
            }
        })
    }

    val mShowEmptyView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = false } }

    val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val mItemAdapter: MultiTypeRvAdapter by lazy {
        MultiTypeRvAdapter()
    }

    val loadingStateData: MutableLiveData<Boolean> = MutableLiveData()

    private val taskDataSwitchDate: Int

    /**
     * Dates at or before taskDataSwitchDate take the old loader with targetDate, and later ones
     * take the new loader with realDate. A realDate that does not parse as an Int throws, is
     * logged, and falls back to the new loader.
     */
    fun fetchTaskData(targetDate: String?, realDate: String?) {
        if (targetDate.isNullOrEmpty() || realDate.isNullOrEmpty()) {
            return
        }
        try {
            // Compared as a plain Int, so realDate must be a digits-only date for the ordering to
            // hold.
            if (realDate.toInt() <= taskDataSwitchDate) {
                fetchOldTaskData(targetDate)
            } else {
                fetchNewTaskData(realDate)
            }
        } catch (e: Throwable) {
            AppLog.logFatal(StudyFragmentVM::class.java.simpleName, "fetchTaskData() $targetDate, error: ${e.message}")
            fetchNewTaskData(realDate)
        }
    }

    private fun openExercise(context: Context, extra: StudyTaskData.Plan.ExerciseExtra, tag: String, flag: Boolean) {}

    companion object {

        /**
         * This lives in the companion object, so its value is shared by every instance.
         */
        private var firstLoad: Boolean  = true

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["studyAddScrollListener"])
        fun studyAddScrollListener(view: RecyclerView, vm: StudyFragmentVM) {
            //滚动距离
            var scrollDy = 0

            //悬浮标定位置
            val location = IntArray(2)

            //悬浮标高度
            var floatHeight = 0

            //初始化悬浮标
            var floatViewHeight = 0

            //悬浮标显示
            var present = false
            // The counters are locals captured by this listener, so each call to this adapter
            // keeps its own independent scroll offset.
            view.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Accumulates the deltas, so scrollDy is the total offset since the listener
                    // was attached, not the current position.
                    scrollDy += dy

                    present = scrollDy >= STUDY_DAY_TOP_HEIGHT

                    // The root height is 0 until it is laid out, so the measurement is retried on
                    // every scroll until it is positive.
                    if (floatViewHeight <= 0) {
                        vm.topVM?.binding?.root?.apply {
                            floatViewHeight = this.height

                            vm.topVM?.floatVMInitial?.value = false
                        }
                    }

                    // Nothing below runs until the top view reports its initial state as done.
                    if (!vm.topVM?.initial?.value!!) {
                        return
                    }

                    if (present) {
                        vm.topVM?.floatViewHeight2 = floatViewHeight
                        // The first show after a start request is taken directly, without
                        // measuring the title position.
                        if (vm.topVM?.floatVMStart?.value!!) {
                            vm.topVM?.floatVMStart?.value = false
                            vm.topVM?.floatVMShow?.value = true
                            if (AppLog.isDebug()) {
                                AppLog.logDebug(
                                    StudyFragmentVM::class.java.simpleName,
                                    "studyAddScrollListener "
                                )
                            }
                        }
                    }

                    // Showing is skipped while an animation runs, so a show never interrupts it.
                    if (present && !vm.topVM?.floatVMShow?.value!! && !vm.topVM?.floatVMAnim?.value!!) {

                        if (vm.topVM?.topVM?.binding?.root != null) {
                            val top = vm.topVM?.topVM?.binding?.root!!.height

                            vm.topVM?.topVM?.binding?.stvTitle?.apply {
                                getLocationInWindow(location)
                                // The float height is the top view's height, plus the title's y
                                // position in the window, plus the title's height. If the title is
                                // missing, 58.5dp is used instead.
                                floatHeight = top + location[1] + this.height
                            } ?: run {
                                floatHeight = RvHelper.dp2px(view.context, 58.5f)
                            }

                            if (AppLog.isDebug()) {
                                AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "studyAddScrollListener topVM.height:$top, floatHeight:$floatHeight, floatHeightCorrect:${vm.floatBmHeightCorrect(floatViewHeight)}")
                            }

                            if (vm.floatBmHeightCorrect(floatHeight)) {
                                vm.topVM?.floatVMShow?.value = true
                                if (AppLog.isDebug()) {
                                    AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "studyAddScrollListener start")
                                }
                            }
                        }
                    }

                    // Hides again once the offset drops back under the threshold, also only when
                    // no animation runs.
                    if (!present && vm.topVM?.floatVMShow?.value!! && !vm.topVM?.floatVMAnim?.value!!) {
                        if (AppLog.isDebug()) {
                            AppLog.logDebug(StudyFragmentVM::class.java.simpleName, "studyAddScrollListener stop")
                        }
                        vm.topVM?.floatVMShow?.value = false
                    }
                }
            })
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyItemEmptyAction"])
        fun setStudyItemEmptyAction(view: CommonEmptyView?, vm: DayTaskItemVM) {
            view?.setOnClickListener {
                // A missing todayZeroStamp counts as 0, so then only hasOnlineHw decides.
                if (vm.studyDayTask?.hasOnlineHw() == true && System.currentTimeMillis() >= (vm.studyDayTask?.todayZeroStamp
                        ?: 0L)) {
                    StatsHelper.logEvent("m_WmqA7vWT")
                    RouterManager.navigateTo(it.context, "common/yq_study_function/homework")
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudySubmitRewardPropItem", "submitRewardPropIndex"])
        fun setStudySubmitRewardPropItem(view: TextView, vm: StudyItemVM, index: Int) {
            // An index past the end of the list gives empty text, a white tint, grey text and an
            // empty route.
            view.text = vm.dayTask?.shareRewardsText?.getOrNull(index)?.title ?: ""
            // Color.parseColor throws on a colour string it cannot parse, so colours from data
            // must be in a form it accepts.
            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(vm.dayTask?.shareRewardsText?.getOrNull(index)?.borderBgColor ?: "#FFFFFF"))
            view.setTextColor(Color.parseColor(vm.dayTask?.shareRewardsText?.getOrNull(index)?.textColor ?: "#9E9E9E"))
            view.setOnClickListener {
                StatsHelper.logEvent("m_tXdnPcsDJm",
                    "o_imsVIvVUOY",
                    mapOf("url" to (vm.dayTask?.shareRewardsText?.getOrNull(index)?.url ?: ""),
                        "goTxt" to (vm.dayTask?.shareRewardsText?.getOrNull(index)?.title ?: ""),
                        "taskId" to (vm.dayTask?.taskId ?: "")))
                RouterManager.navigateTo(it.context, vm.dayTask?.shareRewardsText?.getOrNull(index)?.url ?: "")
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyScoreRewardPropItem", "scoreRewardPropIndex"])
        fun setStudyScoreRewardPropItem(view: TextView, vm: StudyItemVM, index: Int) {
            view.text = vm.dayTask?.scoreRewardsText?.getOrNull(index)?.title ?: ""
            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(vm.dayTask?.scoreRewardsText?.getOrNull(index)?.borderBgColor ?: "#FFFFFF"))
            view.setTextColor(Color.parseColor(vm.dayTask?.scoreRewardsText?.getOrNull(index)?.textColor ?: "#9E9E9E"))
            view.setOnClickListener {
                StatsHelper.logEvent("m_tXdnPcsDJm",
                    "o_6fHlbrF6kS",
                    mapOf("url" to (vm.dayTask?.scoreRewardsText?.getOrNull(index)?.url ?: ""),
                        "goTxt" to (vm.dayTask?.scoreRewardsText?.getOrNull(index)?.title ?: ""),
                        "taskId" to (vm.dayTask?.taskId ?: "")))
                RouterManager.navigateTo(it.context, vm.dayTask?.scoreRewardsText?.getOrNull(index)?.url ?: "")
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyScoreRewardTipAction", "imgNoticeId"], requireAll = false)
        fun setStudyScoreRewardTipAction(view: TextView, vm: StudyItemVM, @IdRes imgNoticeId: Int) {
            view.setOnClickListener {
                if (vm.scoreRewardTip.value.toString().isNullOrEmpty()) return@setOnClickListener
                if (it is TextView && it.isShown) {
                    StatsHelper.visit("m_scWoiA1gm1", mapOf("taskId" to (vm.dayTask?.taskId
                            ?: "")))
                    val content = vm.scoreRewardTip.value.toString()
                    // Each occurrence of "积分" is wrapped in a font tag before the HTML is parsed.
                    val editContent = Html.fromHtml(content.replace("积分", "<font color=#6feaff>积分</font>"))
                    TipViewPop(it.context).show(it, imgNoticeId, editContent.toString())
                }
            }
        }

        @JvmStatic
        @BindingAdapter("hideOrShow")
        fun bindHideOrShowPlaceholder(view: View, @IdRes id: Int) {
        }

        @JvmStatic
        @BindingAdapter("setSubjectAction")
        fun setSubjectAction(view: TextView, vm: StudyItemVM) {
            view.setOnClickListener {
                vm.onItemClick(it)
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["setStudyItemButtonAction", "updateTipRes"])
        fun setStudyItemButtonAction(view: TextView, vm: StudyItemVM, @IdRes updateRes: Int) {
            view.setOnClickListener {
                // Status 1 only logs an event. Statuses other than 1 and 2 do nothing on click.
                if (vm.btnStatus == 1) {
                    StatsHelper.logEvent("m_byZUKzrnRm", "o_l8MPjSnOe2", mapOf("goTxt" to vm.btnLeftText.value.toString(), "taskId" to (vm.dayTask?.taskId ?: "")))
                } else if (vm.btnStatus == 2) {
                    //去答题
                    RouterManager.navigateTo(vm.jumpWrapper?.mActivity, vm.dayTask?.getExercise()?.url ?: "")
                    vm.jumpWrapper = vm.jumpWrapper?.destroy()
                    StatsHelper.logEvent("m_byZUKzrnRm", "o_V0Ixd5tQDL", mapOf("goTxt" to vm.btnLeftText.value.toString(), "taskId" to (vm.dayTask?.taskId ?: "")))
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyTipCloseAction"])
        fun setStudyTipCloseAction(view: View, @IdRes top: Int) {
            view.setOnClickListener {
                if (view is ImageView && view.isShown) {
                    // dayId is today's date string with the dashes removed.
                    StatsHelper.visit("m_4ArwV80665", mapOf("dayId" to CalendarUtils.getToday().toString().replace("-", "")))
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setStudyEntryTextColor")
        fun setStudyEntryTextColor(view: TextView, colors: String) {
            // An empty string leaves any shader already set on the paint in place.
            if (colors.isEmpty()) {
                return
            }
            // The colours are comma-separated. Only the first and the last are used, so a single
            // colour gives a solid fill.
            val list = colors.split(",")
            // The gradient runs from x = 100 to 200 pixels. With CLAMP, text left of 100 keeps the
            // first colour and text right of 200 keeps the last.
            val shader = LinearGradient(
                100f,
                0f,
                200f,
                0f,
                intArrayOf(
                    Color.parseColor(list[0]),
                    Color.parseColor(list.last())
                ),
                null,
                Shader.TileMode.CLAMP
            )
            view.paint.shader = shader
        }
    }


}
