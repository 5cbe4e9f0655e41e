/*
 * Inflates an error layout from a ViewStub the first time it is asked to show, then toggles its
 * visibility and notifies subclasses through the onViewInflated and onVisibilityChanged hooks. An
 * ErrorViewListener learns when the layout is ready. showError fills in the message, icon and
 * retry button of an already inflated layout and routes the tap to a
 * CommonEmptyView.RetryListener. rootView stays null until inflation succeeds, and every later
 * call checks it.
 */
package app.errorview

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import app.util2.ActivityHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.sybelio.library.imageloader.ImageLoader
import kotlin.jvm.JvmField

/**
 * 异常页面控制器，通过 ViewStub 延迟加载异常布局
 */
@Deprecated("CommonEmptyView")
open class ErrorViewController(private val parentView: View?,
                               private val viewStubId: Int,
                               private val layoutResId: Int,
                               private var callback: ErrorViewListener?) {

    interface ErrorViewListener {
        fun onViewReady(rootView: View?)

        fun onRetry()
    }

    /**
     * A public field, so subclasses and Java callers read it directly; it is null until setVisible
     * inflates the stub.
     */
    @JvmField
    var rootView: View? = null

    /**
     * 当异常界面显示时，点击重试，可以通知到父控件，父控件处理点击事件，做某某动作
     */
    open fun onRetry() {
        // 留给子类自行实现

    }

    fun getCallback(): ErrorViewListener? {
        return callback
    }

    fun setCallback(callback: ErrorViewListener?) {
        this.callback = callback
    }

    open fun onViewInflated(rootView: View?) {
        callback?.onViewReady(rootView)
    }

    fun isViewVisible(): Boolean {
        return (null != rootView && rootView!!.visibility == View.VISIBLE)
    }

    /**
     * 显示异常布局，只处理显示、隐藏，不处理事件
     */
    open fun onVisibilityChanged(isShow: Boolean) {
        //留给子类自行实现，此处不需要处理
    }

    /**
     * Changes nothing before setVisible(true) has inflated the layout, since every lookup goes
     * through rootView. Any exception is swallowed.
     */
    fun showError(errMsg: String?, iconRes: Int?, retryTitle: String?, onRetryListener: CommonEmptyView.RetryListener?) {
        try {
            val errorMsg = rootView?.findViewById<TextView>(R.id.hint_txt)

            val errorIcon = rootView?.findViewById<ImageView>(R.id.image_content)

            val retryButton = rootView?.findViewById<TextView>(R.id.opt_btn)


            if (null != errorMsg) {
                errorMsg.text = errMsg
            }
            if (null != iconRes) {
                if (null != errorIcon) {
                    loadImage(iconRes, errorIcon)
                }
            }
            // A null or empty title leaves the button's visibility and listener unchanged.
            if (null != retryTitle && retryTitle.isNotEmpty() && null != retryButton) {
                retryButton.visibility = View.VISIBLE
                retryButton.setOnClickListener { v -> onRetryViewClick(onRetryListener, v) }
                retryButton.text = retryTitle
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 设置异常页面是否显示，显示与隐藏时刻回调处理需要自行实现
     */
    fun setVisible(isShow: Boolean) {
        // Inflation is tried only on a show request when no layout exists yet. It needs a non-null
        // parent, a positive stub id and a positive layout id; otherwise nothing is shown. A
        // ViewStub replaces itself when inflated, so later calls must reuse rootView instead of
        // looking up the stub again.
        if (isShow && (null == rootView)) {
            val viewStub = if (null != parentView && viewStubId > 0) parentView.findViewById<ViewStub>(viewStubId) else null
            if (layoutResId > 0 && null != viewStub) {
                viewStub.layoutResource = layoutResId
                rootView = viewStub.inflate()
                onViewInflated(rootView)
            }
        }
        if (null != rootView) {
            rootView!!.visibility = if (isShow) View.VISIBLE else View.GONE
            // The hook runs after the visibility change, on both show and hide.
            onVisibilityChanged(isShow)
        }
    }

    private fun loadImage(resId: Int, view: ImageView) {
        // activity销毁了，直接返回
        if (ActivityHelper.isActivityInvalid(view.context)) {
            return
        }
        ImageLoader.with(view.context).res(resId).into(view)
    }

    companion object {
        private fun onRetryViewClick(onRetryListener: CommonEmptyView.RetryListener?, v: View) {
            onRetryListener?.retry()
        }
    }
}
