package com.fenvetia.bedrock.study.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import app.dialog.ItemTemplate
import app.core.helper.StatsHelper
import app.util2.TimeCenter
import app.shared.common.core.toast.showToast
import app.calendar.bridge.CalendarUtils
import app.core.ui.ClickThrottle
import app.study.timer.RestartableCountDownTimer
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.livelist.MineLiveListActivity
import com.fenvetia.bedrock.livelist.view.LiveAppointmentDialog
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.manager.EventCenterManager

/**
 * Study page view model. Its item view models turn button taps into analytics events, reward
 * requests, hint toasts or page launches, branching on assignment.type and assignmentStatus.
 */
@Deprecated("未使用")
class StudyFragmentVM : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    companion object {

    }

    private var assignmentPageLoader: RestartableCountDownTimer? = null
    private var calendar: Calendar? = null
    private var selectedCalendar: Calendar? = null
    private var entryData: StudyEntryData? = null
    private var dayTaskData: StudyDayTaskData? = null
    private var spanCount = 4
    var titleLiveData = MutableLiveData<String>()
    var loadingLiveData = MutableLiveData<Boolean>()
    private var checkedFlag: Boolean? = false

    private val mShowEmptyView by lazy { MutableLiveData<Boolean>() }

    private val mIsShowLoading by lazy { MutableLiveData<Boolean>() }

    inner class DayTaskItemVM(
        var studyDayTask: StudyDayTaskData?,
        var isNewTask: Boolean,
        @LayoutRes override var mItemLayoutRes: Int
    ) : ItemTemplate(mItemLayoutRes, 68)

    /**
     * One row per assignment. Each handler logs under the same page key "m_mvHnxMB1tN" with its
     * own event key, then acts.
     */
    inner class StudyItemVM : ItemTemplate() {
        /**
         * This must be assigned before any click handler runs. Otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var assignment: StudyDayTaskData.Assignment
        override var mItemLayoutRes: Int = 0


        fun onScoreClick(view: View) {
            // With no selected date, "data" is logged as an empty string.
            val selectDayNow = selectedCalendar2()?.toFormatData().orEmpty()
            StatsHelper.logEventWithMap(
                "m_mvHnxMB1tN",
                "o_8YNvKfrJ0E",
                true,
                mutableMapOf<String, Any>(
                    "serviceId" to assignment.serviceId.orEmpty(),
                    "data" to selectDayNow,
                    "button_state" to if (view.isActivated) 0 else 1
                ),
            )
            // An activated button means the reward can be claimed now. That is why button_state is
            // 0 when activated and 1 otherwise.
            if (view.isActivated) {
                getReward(view, "SCORE")
            } else {
                // An already received reward ends the tap silently, with no toast.
                if (assignment.scoreRewardResult?.reword?.receive == "RECEIVED") return
                val assignmentStatus = assignment.assignmentStatus
                // Only UN_VOID explains why the score reward is unavailable. Taps on other types
                // show nothing.
                when (assignment.type) {
                    "UN_VOID" -> {
                        val next =
                            assignment.scoreRewardResult?.reword?.receive == "UNAVAILABLE"
                        // UNAVAILABLE is checked before the status, so its message wins over the
                        // status hints.
                        if (next) {
                            showToast("不能领取奖励，每周的练习按时提交才有奖励哦")
                            return
                        }
                        // Any status other than UNCOMMITTED, including a missing one, gets the
                        // "not yet graded" message.
                        when (assignmentStatus) {
                            "UNCOMMITTED" -> {
                                showToast("请先提交练习")
                            }

                            else -> {
                                showToast("练习未完成批改暂不能领取奖励")
                            }
                        }
                    }
                }
            }
        }

        fun onSubmitClick(view: View) {
            val selectDayNow = selectedCalendar2()?.toFormatData().orEmpty()
            val buttonState = if (view.isActivated) 0 else 1
            // Types not listed here log no event, but the claim or hint logic below still runs.
            when (assignment.type) {
                "APPOINTMENT" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_DGJlIH0Fww",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                "PERSONALIZED" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_6fBecWjblX",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                "AWARD_CEREMONY" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_xAIBZPpBxC",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                "UN_VOID" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_5qARa2ZvFT",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                "VOID" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_MDnoevkb6K",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }
            }
            // The event is logged before the reward request or the toast, so it is recorded for
            // every tap.
            if (view.isActivated) {
                getReward(view, "SUBMIT")
            } else {
                // A received submit reward ends the tap silently for every type.
                if (assignment.submitRewardResult?.reword?.receive == "RECEIVED") return
                val assignmentStatus = assignment.assignmentStatus
                // Types not listed, and UN_VOID or VOID with statuses other than UNCOMMITTED, show
                // no toast at all.
                when (assignment.type) {
                    "APPOINTMENT" -> {
                        // For APPOINTMENT every status shows a toast. Only NO_APPOINTMENT asks the
                        // user to book first.
                        when (assignmentStatus) {
                            "NO_APPOINTMENT" -> {
                                showToast("请先预约时间")
                                return
                            }

                            else -> {
                                showToast("不能领取奖励，每周按时预约才有奖励哦")
                                return
                            }
                        }
                    }

                    "PERSONALIZED" -> {
                        val currentTimeMillis = TimeCenter.instance().now()
                        // Elvis binds tighter than ">", so this reads now > (liveEndTime ?: 0). A
                        // missing end time counts as 0, so the live is treated as already over and
                        // the "did not attend" toast is shown.
                        val next = currentTimeMillis > assignment.liveEndTime ?: 0L
                        if (next) {
                            showToast("没有参加不能领取奖励")
                        } else {
                            showToast("请先参加个性化活动")
                        }
                    }

                    "AWARD_CEREMONY" -> {
                        val currentTimeMillis = TimeCenter.instance().now()
                        val next = currentTimeMillis > assignment.liveEndTime ?: 0L
                        if (next) {
                            showToast("没有参加不能领取奖励")
                        } else {
                            showToast("请先参加颁奖典礼")
                        }
                    }

                    "UN_VOID" -> {
                        val next =
                            assignment.submitRewardResult?.reword?.receive == "UNAVAILABLE"
                        if (next) {
                            showToast("不能领取奖励，每周的练习按时提交才有奖励哦")
                            return
                        }
                        when (assignmentStatus) {
                            "UNCOMMITTED" -> {
                                showToast("请先提交练习")
                            }
                        }
                    }

                    "VOID" -> {
                        when (assignmentStatus) {
                            "UNCOMMITTED" -> {
                                showToast("请先去练习")
                            }
                        }
                    }

                }
            }
        }

        /**
         * The list launch does not depend on type. Only the event logged first differs.
         */
        fun onLiveListClick(view: View) {
            val selectDayNow = selectedCalendar2()?.toFormatData().orEmpty()
            when (assignment.type) {
                "APPOINTMENT" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_30zR80YCgL",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow
                        )
                    )
                }

                "PERSONALIZED" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_Rc93bAYcIR",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow
                        )
                    )
                }

                "AWARD_CEREMONY" -> {
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_CpqFIrUwx0",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow)
                    )
                }
            }
            // The list opens on the year and week of the selected date, for every type, whether or
            // not an event was logged above.
            val pair = CalendarUtils.getYearAndWeek(selectedCalendar2())
            MineLiveListActivity.start(
                view.context,
                pair.first,
                pair.second
            )
        }

        /**
         * Only the AWARD_CEREMONY, VOID, UN_VOID, PERSONALIZED and APPOINTMENT types react.
         * hasDayTask matters only for UN_VOID.
         */
        fun onActionClick(view: View, hasDayTask: Boolean?) {
            val selectDayNow = selectedCalendar2()?.toFormatData().orEmpty()
            val buttonState = if (view.isActivated) 0 else 1
            when (assignment.type) {
                "AWARD_CEREMONY" -> {
                    val currentTimeMillis = TimeCenter.instance().now()
                    val unit = currentTimeMillis > assignment.liveEndTime ?: 0L
                    // Once the ceremony has ended, the click does nothing and logs no event.
                    if (unit) return
                    // Entry opens 15 minutes before the start: 15 * 60 * 1000 = 900000 ms. A
                    // missing start time counts as 0, so the window is always open.
                    if (currentTimeMillis + 15 * 60 * 1000 >= assignment.liveStartTime ?: 0L) {
                        // 进入直播间
                        startLive(view)
                    }
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_3bF0Idn8tE",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "button_state" to buttonState
                        )
                    )
                }

                "VOID" -> {
                    // Taps within 1500 ms of the last one do not open the page again. The events
                    // below are still logged on every tap.
                    if (!ClickThrottle.isRepeatClick(view, 1500)) {
                        // 点击跳听写
                        CommonWebViewActivity.openWebViewActivityByUrl(
                            view.context,
                            assignment.listenUrl.orEmpty()
                        )
                    }
                    if (assignment.assignmentStatus == "UNCOMMITTED") {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_GPMrqHRDgl",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                                "button_state" to buttonState
                            )
                        )
                    } else {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_JAnwXAsEQZ",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                            )
                        )
                    }
                }

                "UN_VOID" -> {

                    // Only these two statuses are held to the monthly cutoff. Any other status
                    // logs its own event instead and carries on.
                    if (assignment.assignmentStatus == "UNCOMMITTED" || assignment.assignmentStatus == "AI_CORRECT_FAIL") {
                        // 当月日期超过截止日则不能再提交
                        val c: java.util.Calendar = java.util.Calendar.getInstance()
                        c.timeInMillis = System.currentTimeMillis()
                        val mDay = c.get(java.util.Calendar.DAY_OF_MONTH)
                        val mMonth = c.get(java.util.Calendar.MONTH)
                        val mYear = c.get(java.util.Calendar.YEAR)
                        // This compares today's day of the month, read from the device clock, with
                        // the cutoff from getBuildVersion. Past it, the tap stops here, before
                        // deleteResultUpdate and the submit event.
                        if (mDay > getBuildVersion(this@StudyFragmentVM)) {
                            showToast("已过期，不能提交")
                            return
                        }
                    } else {
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_L1NB7YhgKj",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow
                            )
                        )
                    }

                    // deleteResultUpdate runs only when the caller passes true. null and false
                    // both skip it, and an absent assignmentId is passed as an empty string.
                    if (hasDayTask == true) {
                        deleteResultUpdate(view, assignment.assignmentId.orEmpty())
                    }
                    // submit_state is 0 only for UNCOMMITTED, so AI_CORRECT_FAIL reports 1.
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_p4CQ2CKlji",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                            "submit_state" to if (assignment.assignmentStatus == "UNCOMMITTED") 0 else 1,
                            "button_state" to buttonState
                        )
                    )
                }

                "PERSONALIZED" -> {
                    val currentTimeMillis = TimeCenter.instance().now()
                    val isEnd = currentTimeMillis > assignment.liveEndTime ?: 0L
                    // After the end, the tap opens playback. Before the 15-minute window neither
                    // branch runs, so nothing opens and no event is logged.
                    if (isEnd == true) {
                        startPlayback(view)
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_EsErTM3juU",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                            )
                        )
                    } else if (currentTimeMillis + 15 * 60 * 1000 >= assignment.liveStartTime ?: 0L
                    ) {
                        // 进入直播间
                        startLive(view)
                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_rXOU7qujLM",
                            true,
                            mutableMapOf<String, Any>(
                                "serviceId" to assignment.serviceId.orEmpty(),
                                "data" to selectDayNow,
                                "button_state" to buttonState
                            )
                        )
                    }
                }

                "APPOINTMENT" -> {
                    // The dialog needs both ids. If either is empty the tap returns before logging
                    // anything.
                    if (TextUtils.isEmpty(assignment.serviceId)) {
                        return
                    }
                    if (TextUtils.isEmpty(assignment.periodicalId)) {
                        return
                    }
                    // This recomputes the same value as selectDayNow at the top of the method.
                    val selectDayNow = selectedCalendar2()?.toFormatData().orEmpty()
                    val pair = CalendarUtils.getYearAndWeek(selectedCalendar2())
                    LiveAppointmentDialog(view.context).loadWeekLiveList(
                        view.context,
                        pair.first,
                        pair.second,
                        assignment.serviceId.orEmpty(),
                        assignment.periodicalId.orEmpty(),
                        selectDayNow,
                    )
                    StatsHelper.logEventWithMap(
                        "m_mvHnxMB1tN",
                        "o_Gw8BUD7fUS",
                        true,
                        mutableMapOf<String, Any>(
                            "serviceId" to assignment.serviceId.orEmpty(),
                            "data" to selectDayNow,
                        )
                    )
                }
            }
        }
    }

}
