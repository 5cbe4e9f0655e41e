package com.fenvetia.bedrock.study.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.dialog.ItemTemplate
import app.core.helper.StatsHelper
import app.binding.adapter.ViewBindingAdapters
import app.shared.common.base.util.showToast
import app.calendar.bridge.CalendarUtils
import app.fragment.LoadingManager
import app.crash.LiveRoomLogger
import app.study.timer.RestartableCountDownTimer
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.adapter.MultiTypeRvAdapter
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.databinding.StudyTaskListItemLiveBinding
import com.fenvetia.bedrock.databinding.StudyTaskListItemVideoBinding
import com.fenvetia.bedrock.livelist.view.LiveAppointmentDialog
import com.fenvetia.bedrock.study.StudyVideoRewardPop
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.study.model.StudyTaskData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.manager.EventCenterManager
import java.util.Date

@Deprecated("未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    //作业评价数据
    private var gradingData: StudyGradingData? = null
    private var entryData: StudyEntryData? = null
    //日任务
    private var dayTaskData: StudyDayTaskData? = null
    //日历组件日历
    private var calendar: Calendar? = null
    //日历组件选中日历
    private var selectedCalendar: Calendar? = null
    //顶部Bar
    private var topVM: StudyTopVM? = null
    private var assignmentPageLoader: RestartableCountDownTimer? = null
    private var spanCount: Int = 4
    private var titleLiveData = MutableLiveData<String>()
    private var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private var emptyFlag: Boolean? = false
    private var checkedFlag: Boolean? = false

    /**
     * Created lazily on first access.
     */
    private val mShowEmptyView by lazy { MutableLiveData<Boolean>() }
    private val mIsShowLoading by lazy { MutableLiveData<Boolean>() }
    private val mItemAdapter by lazy { MultiTypeRvAdapter() }

    /**
     * Item with a layout only; it does not override onBind.
     */
    inner class DayTaskItemVM constructor(
        var studyDayTask: StudyDayTaskData?,
        var isNewTask: Boolean,
        @LayoutRes var mItemLayoutRes: Int,
    ) : ItemTemplate(mItemLayoutRes, 68) {
        /**
         * Returns the layout passed to the constructor, so one item class can back several
         * layouts.
         */
        override fun getLayoutRes(): Int {
            return mItemLayoutRes
        }
    }

    inner class StudyPlanItemVM constructor(
        var data: StudyTaskData.Plan,
        @LayoutRes var mItemLayoutRes: Int,
    ) : ItemTemplate(mItemLayoutRes, 74) {

        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemVideoBinding) {

                ImageHelper.loadImageWithOptions(itemBinding.itemIcon, data.icon)
                itemBinding.buttonView.setText(data.button)

                //绑定奖励列表
                bindHighRewardList(itemBinding.itemRewardList, data.highestReward)

                // A zero or negative shouldEnd never counts as overdue.
                val overTime = data.shouldEnd > 0 && data.serverTimestamp > data.shouldEnd

                // Finished only when commitTimes equals a positive shouldTimes.
                val finished = data.shouldTimes > 0 && data.commitTimes == data.shouldTimes

                itemBinding.buttonView.setOnClickListener { view ->
                    if (data.active) {
                        // The stats event is logged only for active items, before the video page
                        // opens.
                        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_wmwxRzOEru", params = mutableMapOf<String, String>().also { map ->
                            map["subject"] = data.subjectAbbr ?: ""
                        })
                        // With no video extra the URL passed is null.
                        CommonWebViewActivity.openWebViewActivityByUrl(view.context, data.videoExtra?.videoUrl)
                    }
                }
                // The finished state is checked first, so a finished item shows "已完成" even when it
                // is past its end time.
                if (finished) {
                    itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                    itemBinding.buttonView.setText("已完成")
                } else if (data.serverTimestamp > data.shouldEnd) {
                    itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                    itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                } else {
                    itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_enable)
                    itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                }
                // Each tap builds a new popup for the level rewards.
                itemBinding.itemRewardQa.setOnClickListener { view ->
                    StudyVideoRewardPop(view.context, data.videoExtra?.levelReward).apply {
                        showPopup(view)
                    }
                }

                // Begin and end dates are shown as month.day for the weekly range.
                val shouldBeginTime = DateFormat.format("MM.dd", Date(data.shouldBegin)) ?: ""
                val shouldEndTime = DateFormat.format("MM.dd", Date(data.shouldEnd)) ?: ""
                itemBinding.timeView.setText("本周内完成（$shouldBeginTime~$shouldEndTime）")
                // This reads the button text set above, so it must run after the finished branch
                // has set "已完成".
                itemBinding.progressView.setVisibility(if (data.shouldTimes <= 0 || itemBinding.buttonView.text == "已完成" || overTime) View.GONE else View.VISIBLE)
                itemBinding.progressView.setText(if (!finished) "${data.commitTimes}/${data.shouldTimes}" else "已完成")
            }
        }

        override fun getLayoutRes(): Int {
            return mItemLayoutRes
        }
    }

    inner class StudyListItemLiveVM constructor(
        var data: StudyTaskData.Plan,
        @LayoutRes var mItemLayoutRes: Int,
    ) : ItemTemplate(mItemLayoutRes, 73) {

        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            if (itemBinding is StudyTaskListItemLiveBinding) {
                ImageHelper.loadImageWithOptions(itemBinding.itemIcon, data.icon)
                itemBinding.buttonView.setText(data.button)

                //绑定奖励列表
                bindHighRewardList(itemBinding.itemRewardList, data.highestReward)

                // The button looks enabled from 15 minutes before shouldBegin: 15 * 60 * 1000 =
                // 900,000 ms earlier.
                val enableBeginTime = data.shouldBegin - 15 * 60 * 1000
                // A zero or negative shouldEnd never counts as overdue.
                val overTime = data.shouldEnd > 0 && data.serverTimestamp > data.shouldEnd

                // Finished only when commitTimes equals a positive shouldTimes; a zero target is
                // never finished.
                val finished = data.shouldTimes > 0 && data.commitTimes == data.shouldTimes

                itemBinding.buttonView.setOnClickListener { view ->
                    if (data.active) {
                        getLiveInfo(view)
                    } else if (!overTime && !finished) {
                        if (data.type == "AWARD_CEREMONY") {
                            showToast("颁奖典礼暂未开始")
                        } else {
                            showToast("个性化活动暂未开始")
                        }
                    }
                }
                if (finished) {
                    if (overTime) {
                        itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                        itemBinding.buttonView.setText("已结束")
                    } else if (data.serverTimestamp > data.shouldEnd) {
                        itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                    } else if (data.serverTimestamp < enableBeginTime) {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_disable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_enable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }

                } else {

                    if (data.serverTimestamp > data.shouldEnd) {
                        itemBinding.buttonView.setBackgroundResource(R.drawable.study_task_list_item_button_done)
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FF999999"))
                    } else if (data.serverTimestamp < enableBeginTime) {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_disable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    } else {
                        itemBinding.buttonView.setBackgroundResource(
                            R.drawable.study_task_list_item_button_enable
                        )
                        itemBinding.buttonView.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
                itemBinding.itemRewardQa.setOnClickListener { view ->
                    updateRewardViews(itemBinding.itemRewardQa, data.activityExtra?.commitReward, null, true)
                }

                // Live items show clock times instead of dates, since they run within a day.
                val shouldBeginTime = DateFormat.format("HH:mm", Date(data.shouldBegin)) ?: ""
                val shouldEndTime = DateFormat.format("HH:mm", Date(data.shouldEnd)) ?: ""

                var fixHint = ""
                var fixType = 0
                // All three timestamps must be positive; otherwise fixType stays 0 and the
                // time-fix view is hidden below.
                if (data.serverTimestamp > 0L && data.shouldBegin > 0L && data.shouldEnd > 0) {
                    val startTime = data.shouldBegin - data.serverTimestamp
                    val endTime = data.shouldEnd - data.serverTimestamp
                    // An end more than an hour away, or an ended session with no commits, still
                    // allows a time change. Example: shouldBegin 90 minutes after serverTimestamp
                    // gives startTime 5,400,000, above 3,600,000, so fixType is 1; at 30 minutes
                    // it is 2.
                    if (startTime > 60 * 60 * 1000 || (endTime < 0 && data.commitTimes <= 0)) {
                        //允许修改时间
                        fixHint = ""
                        fixType = 1
                    } else if (startTime > 0L) {
                        fixHint = "颁奖典礼马上就要开始，不能修改时间"
                        fixType = 2
                    } else if (endTime > 0) {
                        fixHint = "颁奖典礼已经开始，不能修改时间"
                        fixType = 3
                    } else {
                        fixHint = "您已经参加，不能修改时间"
                        fixType = 4
                    }
                }
                // The time-fix control is shown only for award ceremonies that received a fixType
                // above.
                itemBinding.itemTimeFix.setVisibility(if (fixType == 0 || data.type != "AWARD_CEREMONY") View.GONE else View.VISIBLE)
                // Every state except the editable one (fixType 1) gets the filter colour.
                ViewBindingAdapters.ViewBindingHelper.setViewIsFilterColor(itemBinding.itemTimeFix,
                    fixType != 1
                )
                // Only fixType 1 opens the appointment dialog; the other states show their hint
                // text instead.
                itemBinding.itemTimeFix.setOnClickListener { view ->
                    if (fixType == 1) {
                        if (data.type == "AWARD_CEREMONY") {
                            // The dialog is opened only when both the service id and the
                            // periodical id are present.
                            if (!TextUtils.isEmpty(data.activityExtra?.serviceId) && !TextUtils.isEmpty(data.periodicalId)) {
                                // With no selected calendar the dialog gets an empty date string.
                                val formatData = getSelectedCalendar2()?.toFormatData() ?: ""
                                val dialog = LiveAppointmentDialog(view.context)
                                // Year and week come from the selected calendar, so the dialog
                                // lists that week's sessions.
                                val pair = CalendarUtils.getYearAndWeek(getSelectedCalendar2())
                                val year = pair.first
                                val week = pair.second
                                dialog.loadWeekLiveList(
                                    view.context,
                                    year,
                                    week,
                                    data.activityExtra?.serviceId ?: "",
                                    data.periodicalId ?: "",
                                    formatData,
                                    data.activityExtra?.liveId ?: ""
                                )
                            }
                        }
                    } else {
                        showToast(fixHint)
                    }

                }

                itemBinding.timeView.setText("时间：$shouldBeginTime~$shouldEndTime")
                itemBinding.progressView.setVisibility(if (data.shouldTimes <= 0 || itemBinding.buttonView.text == "已完成" || overTime && !(overTime && finished)) View.GONE else View.VISIBLE)
                itemBinding.progressView.setText(if (!finished) "${data.commitTimes}/${data.shouldTimes}" else "已完成")
            }
        }

        override fun getLayoutRes(): Int {
            return mItemLayoutRes
        }

        /**
         * The start step is logged and the loading indicator shown before the coroutine is
         * launched.
         */
        private fun getLiveInfo(view: View) {
            val liveId = data.activityExtra?.liveId ?: ""
            LiveRoomLogger.logNativeStep(
                "start_live",
                liveId,
            )
            LoadingManager.showLoading(view.context)
            // Launched in this view model's scope, not the item's, so the work follows the view
            // model's lifetime.
            this@StudyFragmentVM.launchInScope {
                //拉取直播信息
            }
        }
    }
}
