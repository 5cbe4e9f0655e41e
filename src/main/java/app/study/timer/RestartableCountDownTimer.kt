/*
 * Wraps Android's CountDownTimer with a running flag. restartTimer cancels the timer if it is
 * running, sets the flag and starts again. Each tick sets the flag, while onFinish and cancelTimer
 * clear it. Subclasses that override onTick or onFinish must call super to keep the flag in step.
 */
package app.study.timer

import android.os.CountDownTimer

open class RestartableCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    private var running = false

    fun cancelTimer() {
        running = false
        cancel()
    }

    /**
     * @return the running
     */
    val isRunning: Boolean
        get() = this.running

    /**
     * @param running the running to set
     */
    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun restartTimer() {
        if (running) {
            cancelTimer()
        }

        running = true
        start()
    }

    override fun onFinish() {
        running = false
    }

    override fun onTick(millisUntilFinished: Long) {
        running = true
    }
}
