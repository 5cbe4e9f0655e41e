/*
 * Each second, this timer stores the current time in the shared nowRef and updates a live
 * session's button. Once liveEndTime has passed, it shows "ended", disables the view and cancels
 * whatever timer timerRef holds. Starting with Long.MAX_VALUE keeps it ticking until that cancel.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.widget.TextView
import app.study.timer.RestartableCountDownTimer
import app.util2.TimeCenter
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM
import kotlin.jvm.internal.Ref

/**
 * 直播未开始 -- 计时器
 */
class LiveCountdownEndedTimer(
    val nowRef: Ref.LongRef,
    val itemVM: StudyItemVM,
    val textView: TextView,
    val timerRef: Ref.ObjectRef<RestartableCountDownTimer>
) : RestartableCountDownTimer(Long.MAX_VALUE, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        super.onTick(millisUntilFinished)
        nowRef.element = TimeCenter.getInstance().currentTimeMillis()
        if (nowRef.element > (itemVM.getAssignment().liveEndTime ?: 0L)) {
            textView.text = "已结束"
            textView.isActivated = false
            textView.isEnabled = false
            timerRef.element?.cancelTimer()
            return
        } else {
            // 60*1000*15 is 900,000 ms, or 15 minutes, so a 10:00 start enables "enter" from
            // 09:45. Earlier than that, the view is left unchanged.
            if (nowRef.element +60*1000*15 >= (itemVM.getAssignment().liveStartTime ?: 0L)) {
                textView.text = "进入"
                textView.isEnabled = true
                textView.isActivated = true
            }
        }
    }
}
