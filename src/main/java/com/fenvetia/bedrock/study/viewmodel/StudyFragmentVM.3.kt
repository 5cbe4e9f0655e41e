package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.core.helper.StatsHelper
import app.dialog.ItemTemplate
import app.study.timer.RestartableCountDownTimer
import app.util2.DateUtils
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter
import com.fenvetia.bedrock.databinding.StudyFragmentTopItemBinding
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.study.model.StudyDayTaskData
import com.fenvetia.bedrock.study.model.StudyEntryData
import com.fenvetia.bedrock.study.model.StudyEverydayStatus
import com.fenvetia.bedrock.study.model.StudyGradingData
import com.fenvetia.bedrock.widget.calendar.Calendar
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.SharedPreferencesManager

@Deprecated("未使用")
class StudyFragmentVM() : BaseViewModel(), EventCenterManager.OnHandleEventListener {

    private var countDownTimer: RestartableCountDownTimer? = null
    var calendar: Calendar? = null
    private var topVM: StudyTopVM? = null
    private var gradingData: StudyGradingData? = null
    var entryData: StudyEntryData? = null
    private var dayTaskData: StudyDayTaskData? = null
    private var everydayStatusMap:HashMap<String, StudyEverydayStatus>? = null

    private var hasLoaded = false
    private var spanCount = 4


    private var titleLiveData = MutableLiveData<String>()
    private var loadingLiveData = MutableLiveData<Boolean>()

    private var emptyFlag: Boolean? = false
    private var checkedFlag: Boolean? = false



    private val mShowEmptyView by lazy { MutableLiveData<Boolean>() }

    private val mIsShowLoading by lazy { MutableLiveData<Boolean>() }



    inner class StudyTopVM(gradingData: StudyGradingData, @LayoutRes mItemLayoutRes: Int): ItemTemplate(mItemLayoutRes, 75) {
        var binding: StudyFragmentTopItemBinding? = null
        private var year = 0
        private var month = 0
        var gradingData: StudyGradingData = gradingData
        var layoutRes3: Int = mItemLayoutRes
        var firstLineCount: Int = 1 //第一行的数量， 默认1;;
        var secondLineCount: Int = 1 //第二行的数量， 默认1;;
        private val mEntryItemAdapter by lazy { MultiTypeRvAdapter() }
        private val mEntryItemAdapterLine2 by lazy { MultiTypeRvAdapter() }

        fun getEntryItemAdapter(): MultiTypeRvAdapter = mEntryItemAdapter
        fun getEntryItemAdapterLine2(): MultiTypeRvAdapter = mEntryItemAdapterLine2

        init {
            // Both line counts read the outer view model's entryData once, at construction; a null
            // list counts as 1, and the first line is capped at 3.
            firstLineCount = entryData?.firstLine?.size ?: 1
            if (firstLineCount > 3) firstLineCount = 3 //最多只显示三个;;
            //第一行;;
            if (firstLineCount > 0) {
                mEntryItemAdapter.clearItems()
                entryData?.firstLine?.forEachIndexed { index: Int, entryData: StudyEntryData.EntryData ->
                    if (index < 3) {
                        // The position is written into the shared entry object, so it is 0..2 here
                        // and 0..4 for the second line.
                        entryData.index = index
                        // The layout depends on the capped count: three entries use
                        // study_frag_entry_item2, while one or two use study_frag_entry_item1.
                        mEntryItemAdapter.addItem(
                            EntryItemVM(
                                entryData,
                                gradingData,
                                if (firstLineCount >= 3) R.layout.study_frag_entry_item2
                                else R.layout.study_frag_entry_item1
                            )
                        )
                    }

                }
                mEntryItemAdapter.notifyDataChanged(false)
            }

            //第二行;;
            secondLineCount = entryData?.secondLine?.size ?: 1
            // The second line is capped at 5, but its adapter is only refilled when the list is
            // non-empty; an empty or null list keeps the previous items.
            if (secondLineCount > 5) secondLineCount = 5 //最多显示五个;;
            val size2 = entryData?.secondLine?.size ?: 0
            if (size2 > 0) {
                mEntryItemAdapterLine2.clearItems()
                entryData?.secondLine?.forEachIndexed { index: Int, entryData: StudyEntryData.EntryData ->
                    if (index < 5) {
                        entryData.index = index
                        mEntryItemAdapterLine2.addItem(
                            EntryItemVM(
                                entryData,
                                gradingData,
                                R.layout.study_frag_entry_item3
                            )
                        )
                    }
                }
                mEntryItemAdapterLine2.notifyDataChanged(false)
            }
        }

        override fun getLayoutRes(): Int {
            return layoutRes3
        }

        /**
         * If the binding is not a StudyFragmentTopItemBinding, binding stays null and no listener
         * is attached.
         */
        override fun onBind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            super.onBind(itemBinding, item)
            this.binding = itemBinding as? StudyFragmentTopItemBinding

            this.binding?.let { binding ->
                binding.calendarView?.setOnDateSelectedListener { calendar, isClick, selectedDay ->
                    if (month > 0 && month != selectedDay.month) {
                        //选择去月份;;
                        this@StudyTopVM.binding?.today?.visibility = View.VISIBLE
                    } else {
                        //选择的是当前月份;;
                        this@StudyTopVM.binding?.today?.visibility = if (calendar == selectedDay) View.GONE else View.VISIBLE
                    }

                    // Only user clicks log stats, store the selection and fetch tasks; a selection
                    // made in code only updates the today button and title.
                    if (isClick) {
                        // A null hasPendingPlan counts like false here, so calendar_state is 1.
                        val is_load_gesture = if (hasPendingPlan != true) 1 else 0

                        var has0 = false
                        var has1 = false
                        calendar.schemes?.forEach {
                            if (it.type == 0) has0 = true
                            if (it.type == 1) has1 = true
                        }
                        // Maps scheme types to date_state: types 0 and 1 give 2, only 0 gives 0,
                        // only 1 gives 1, and none gives 3.
                        val dds = let {
                            when {
                                has0 && has1 -> 2
                                has0 -> 0
                                has1 -> 1
                                else -> 3
                            }
                        }

                        StatsHelper.logEventWithMap(
                            "m_mvHnxMB1tN",
                            "o_H7lpSVyluk",
                            true,
                            mutableMapOf("calendar_state" to is_load_gesture, "date_state" to dds)
                        )

                        this@StudyFragmentVM.calendar = calendar
                        selectedCalendar = selectedDay
                        SharedPreferencesManager.putString(
                            "cal",
                            "selected_cal",
                            selectedCalendar2?.toString()
                        )

                        fetchTaskData2("${selectedCalendar2?.year}-${selectedCalendar2?.month}-${selectedCalendar2?.day}", selectedCalendar2.toString())
                    }
                    // Only false, not null, switches the title to the day form; with a pending
                    // plan the month listener sets it instead.
                    if (hasPendingPlan == false) {
                        if (this@StudyTopVM.binding?.today?.visibility == View.GONE) {
                            this@StudyTopVM.binding?.dateTitleView?.text = "今日"
                        } else {
                            this@StudyTopVM.binding?.dateTitleView?.text = "${selectedCalendar2?.month}月${selectedCalendar2?.day}日"
                        }
                    }
                }
                binding.calendarView?.setOnMonthChangeListener { y, m ->
                    year = y
                    month = m
                    if (hasPendingPlan == true) {
                        val yey = year.toString()
                        var mErm = month.toString()
                        // The month is zero-padded, so 3 gives "03" and 11 stays "11".
                        if (month < 10) {
                            mErm = "0$mErm"
                        }
                        this@StudyTopVM.binding?.dateTitleView?.text = "$yey.$mErm"
                    }
                    // Daily status is fetched on every month change, whether or not a plan is
                    // pending.
                    invokeFetchEverydayStatus(year, month)
                }


                // Log, store and move the view to today; tasks are only fetched when
                // selectedCalendar2 is set.
                binding.today?.setOnClickListener {
                    if (this@StudyFragmentVM.hasPendingPlan == true) {
                    } else {
                    }
                    StatsHelper.logEvent("m_mvHnxMB1tN", "o_LZxqJ6SItE")

                    this@StudyFragmentVM.calendar = selectedCalendar
                    SharedPreferencesManager.putString("cal", "selected_cal", selectedCalendar2?.toString())

                    this@StudyTopVM.binding?.calendarView?.scrollToCurrent(true)
                    if (selectedCalendar2 != null) {
                        fetchTaskData2("${selectedCalendar2?.year}-${selectedCalendar2?.month}-${selectedCalendar2?.day}", selectedCalendar2.toString())
                    }
                }

                binding.calendarLayout?.setOnStatusChangeListener(
                    StudyTopCalendarListener(this@StudyFragmentVM, this)
                )
            }
        }

        override fun onUnbind(itemBinding: ViewDataBinding, item: ItemTemplate) {
            super.onUnbind(itemBinding, item)
            this.binding = itemBinding as? StudyFragmentTopItemBinding
        }

        //打点;;
        fun onPlanClick(view: View) {
            StatsHelper.logEvent("m_mvHnxMB1tN", "o_xHjN7trxH4")
            RouterManager.navigateTo(view.context, "study/plan")
        }

        /**
         * timeStamp is in milliseconds; null does nothing, and exceptions are only printed.
         */
        fun selectDate(timeStamp: Long?) {
            if (timeStamp == null) return
            try {
                var date = java.util.Calendar.getInstance()
                date.timeInMillis = (timeStamp)
                // The chosen date is stored before scrolling, so it is kept even if the scroll
                // fails.
                SharedPreferencesManager.putString("cal", "selected_cal", DateUtils.formatCompactDate(date.time))

                //跳转到那一天;;
                binding?.calendarView?.scrollToCalendar(
                    date.get(
                        java.util.Calendar.YEAR
                    ),
                    date.get(
                        java.util.Calendar.MONTH
                    ) + 1,
                    date.get(
                        java.util.Calendar.DAY_OF_MONTH
                    ), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The layout comes from the constructor, so one class can serve different day-task layouts.
     */
    inner class DayTaskItemVM( studyDayTask:StudyDayTaskData?, isNewTask: Boolean, @LayoutRes mItemLayoutRes: Int): ItemTemplate(mItemLayoutRes, 68){
        var dayTask: StudyDayTaskData? = studyDayTask
        var newTask = isNewTask
        var itemLayoutRes = mItemLayoutRes
        override fun getLayoutRes(): Int {
            return itemLayoutRes
        }

    }

}
