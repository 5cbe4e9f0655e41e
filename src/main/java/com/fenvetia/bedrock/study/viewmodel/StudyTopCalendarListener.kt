/*
 * Reacts to the calendar switching between week and month views. Each switch logs a tracking
 * event, updates the view model's isMonthView flag, flips the arrow icon and rewrites the date
 * title. In week view the title shows the today label when the today control is hidden, and the
 * chosen month and day otherwise. In month view it shows the year and the zero-padded month.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.view.View
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.widget.calendar.CalendarLayout
import app.core.helper.StatsHelper as EventTracker

internal class StudyTopCalendarListener(val vm:StudyFragmentVM, val topVM: StudyFragmentVM.StudyTopVM) : CalendarLayout.OnStatusChangeListener {
    override fun onWeekShown() {
        //切换至周视图
        EventTracker.logEvent("m_mvHnxMB1tN", "o_XnyFG7mUge")
        // The week view clears the month-view flag, and the month view sets it.
        vm.isMonthView = false
        topVM.binding?.hideOrShow?.setImageResource(R.drawable.study_calendar_arrow_down)
        if(topVM.binding?.today?.visibility == View.GONE){
            topVM.binding?.dateTitleView?.let { c ->
                c.text = "今日"
            }
        }else{
            topVM.binding?.dateTitleView?.let { c ->
                c.text = "${vm.chosenDay?.month}月${vm.chosenDay?.day}日"
            }
        }
    }


    override fun onMonthShown() {
        //切换至月视图
        EventTracker.logEvent("m_mvHnxMB1tN", "o_iVOFzzcrgr")

        vm.isMonthView = true
        topVM.binding?.hideOrShow?.setImageResource(R.drawable.study_calendar_arrow_up)
        val y = topVM.year.toString()
        var m = topVM.month.toString()
        // Pads single-digit months, so month 3 becomes 03 while 12 stays 12.
        if(topVM.month < 10) m = "0$m"
        topVM.binding?.dateTitleView?.let { c ->
            c.text = "$y.$m"
        }

    }
}
