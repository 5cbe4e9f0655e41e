package app.util2

import android.app.Activity
import com.fenvetia.bedrock.base.widget.toast.ToastHelper

object ExitHelper {
    /** 上一次点击返回的时间 */
    var lastBackTime: Long = 0
    /** 是否安排退出（双击标记） */
    var exitPending = false

    /**
     * 处理用户按下返回键的逻辑，实现双击退出检测。
     */
    @JvmStatic
    fun handleBackPress(activity: Activity?) {
        val currentTime = System.currentTimeMillis()
        // A second press within 3000 ms of the toast exits the app; otherwise the toast is shown
        // again and the window restarts.
        exitPending = currentTime - lastBackTime < 3000L
        if (!exitPending) {
            ToastHelper.showToast("再按一次退出程序")
            lastBackTime = currentTime
        } else {
            // With a null activity nothing happens.
            activity?.let { AppEnvironment.exitApp() }
        }
    }
}
