/*
 * Shows text through HtmlToast and text with an icon through ImageToast. Null or empty messages
 * are ignored, and showing runs inline on the main thread or is posted there from other threads.
 * The resource-id and alias methods all reach the text path.
 */
package com.fenvetia.bedrock.base.widget.toast

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import android.widget.Toast
import com.fenvetia.bedrock.base.BaseApp
import common.toast.HtmlToast
import common.toast.ImageToast

/**
 * 全局提示工具：文本提示用 HtmlToast，带图标的用 ImageToast，都在主线程显示
 */
object ToastHelper {

    /**
     * Bound to the main looper, so posted actions run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // Configured with the message, a short duration and a flag, then shown.
        runOnMain { HtmlToast.getInstance().configure(msg, Toast.LENGTH_SHORT, true).show() }
    }

    @JvmStatic
    fun showToast(msg: String?, iconRes: Int) {
        if (msg.isNullOrEmpty()) return
        runOnMain { ImageToast.getInstance().configure(msg, iconRes).show() }
    }

    @JvmStatic
    fun showToast(resId: Int) = showToastById(resId)

    /**
     * Looks the string up through the application context, so it works without an Activity.
     */
    @JvmStatic
    fun showToastById(resId: Int) = showToast(BaseApp.application.getString(resId))

    @JvmStatic
    fun show(msg: String?) = showToast(msg)

    @JvmStatic
    fun show(resId: Int) = showToastById(resId)

    @JvmStatic
    fun showMessage(msg: String?) = showToast(msg)

    private fun runOnMain(action: () -> Unit) {
        // On the main thread the toast shows at once; elsewhere it is queued for the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /**
     * 包住 Toast 内部 TN 的 Handler，吞掉窗口已失效时抛出的 BadTokenException
     */
    class HandlerWrapper(private val impl: Handler) : Handler(impl.looper) {
        override fun dispatchMessage(msg: Message) {
            try {
                // Dispatching through the wrapped handler keeps its own handling; only
                // WindowManager.BadTokenException is swallowed.
                impl.dispatchMessage(msg)
            } catch (e: WindowManager.BadTokenException) {
                // ignore
            }
        }
    }
}
