package com.fenvetia.bedrock.study.viewmodel

import android.widget.TextView
import app.study.timer.RestartableCountDownTimer
import app.util2.TimeCenter
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyItemVM
import kotlin.jvm.internal.Ref

/**
 * 上次回放，直播未开始 -- 计时器
 */
class LiveCountdownReplayTimerAlt(
    val nowRef: Ref.LongRef,
    val itemVM: StudyItemVM,
    val textView: TextView,
    val timerRef: Ref.ObjectRef<RestartableCountDownTimer>
) : RestartableCountDownTimer(Long.MAX_VALUE, 1000L) {
    /**
     * Runs every second with no practical end, so only cancelTimer stops it.
     */
    override fun onTick(millisUntilFinished: Long) {
        super.onTick(millisUntilFinished)
        nowRef.element = TimeCenter.getInstance().currentTimeMillis()
        // After the end time the button stays enabled for replay; a null end time counts as 0.
        if (nowRef.element > (itemVM.getAssignment().liveEndTime ?: 0L)) {
            textView.text = "看回放"
            textView.isEnabled = true
            textView.isActivated = true
            timerRef.element?.cancelTimer()
            return
        } else {
            // 60*1000*15 is 900000 ms, so entry opens 15 minutes before the start time.
            if (nowRef.element + 60 * 1000 * 15 >= (itemVM.getAssignment().liveStartTime ?: 0L)) {
                textView.text = "进入"
                textView.isEnabled = true
                textView.isActivated = true
            }
        }
    }
}
