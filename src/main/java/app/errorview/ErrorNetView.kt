/*
 * Shows a lazily inflated error layout in one of two states, each with its own message, icon and
 * button text, and sends every button tap to the host's onRetryClick. It builds on
 * ErrorViewController: setVisible inflates the layout, which triggers onViewInflated to cache the
 * views and wire the button. When the layout is shown, onVisibilityChanged picks the state from
 * the NetworkUtils2 connection flags. The chosen state is kept in networkErrorFlag, which
 * isShowingError and the button handler read. The callback passed in must be an ErrorViewCallback,
 * since several methods cast it to that type.
 */
package app.errorview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.NetworkUtils2
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.BaseApp

/**
 * 网络错误页面
 */
class ErrorNetView(parentView: View?, viewStubId: Int, layoutResId: Int, callback: ErrorViewCallback?)
    : ErrorViewController(parentView, viewStubId, layoutResId, callback) {

    /**
     * 提供不同错误状态下的图标、文案及重试处理
     */
    interface ErrorViewCallback : ErrorViewController.ErrorViewListener {
        /**
         * Returning 0 or a negative value makes the view fall back to the default error drawable.
         */
        fun getNoNetworkIconRes(): Int

        fun getNoNetworkMessage(): String?

        fun getServerErrorIconRes(): Int

        fun getServerErrorMessage(): String?

        fun onRetryClick()
    }

    private var iconView: ImageView? = null

    private var secondaryIconView: ImageView? = null

    private var messageView: TextView? = null

    private var actionButton: TextView? = null

    private var networkErrorFlag: Boolean = false

    /**
     * Uses the callback's icon only when it is positive. For example, a callback returning 0
     * yields R.drawable.error_net_work, and so does having no callback.
     */
    private fun resolveNoNetworkIconRes(): Int {
        val errorViewListener = getCallback()
        if (null != errorViewListener) {
            return with(errorViewListener as ErrorViewCallback){
                if( getNoNetworkIconRes() > 0){
                    getNoNetworkIconRes()
                }else{
                    R.drawable.error_net_work
                }
            }
        }
        return R.drawable.error_net_work
    }

    private fun resolveServerErrorIconRes(): Int {
        val errorViewListener = getCallback()
        if (null != errorViewListener) {
            return with(errorViewListener as ErrorViewCallback){
                if( getServerErrorIconRes() > 0){
                    getServerErrorIconRes()
                }else{
                    R.drawable.error_net_work
                }
            }
        }
        return R.drawable.error_net_work
    }

    override fun onViewInflated(view: View?) {
        super.onViewInflated(view)
        // These views are looked up once after inflation. The layout must contain error_msg,
        // because onVisibilityChanged dereferences messageView with !!.
        iconView = view?.findViewById<ImageView>(R.id.error_icon)
        messageView = view?.findViewById<TextView>(R.id.error_msg)
        actionButton = view?.findViewById<TextView>(R.id.opt_btn)
        actionButton?.setOnClickListener { onActionButtonClick(this, it) }
    }

    /**
     * 当异常界面显示时，点击重试，可以通知到父控件，父控件处理点击事件，做某某动作
     */
    override fun onRetry() {
        super.onRetry()
        // A null callback means the retry tap is silently dropped.
        if (null != getCallback()) {
            val errorViewListener = getCallback() as ErrorViewCallback
            errorViewListener.onRetryClick()
        }
    }

    /**
     * 显示异常布局，只处理显示、隐藏，不处理事件
     */
    override fun onVisibilityChanged(isShow: Boolean) {
        super.onVisibilityChanged(isShow)
        // 展示
        if (isShow) {
            val networkInfo = NetworkUtils2.getConnectionStates(BaseApp.application)
            // If either connection flag is true, the first branch runs: it clears networkErrorFlag
            // and uses the callback's no-network message and icon. The flag is set only when both
            // flags are false or null.
            if ((networkInfo.second == true) || (networkInfo.first == true)) {
                networkErrorFlag = false
                messageView!!.text = (getCallback() as ErrorViewCallback).getNoNetworkMessage()
                iconView?.setImageResource(resolveNoNetworkIconRes())
                secondaryIconView?.setImageResource(R.drawable.error_net_work)
                actionButton?.run {
                    visibility = View.VISIBLE
                    text = "去刷新"
                }
            } else {
                networkErrorFlag = true
                messageView!!.text = (getCallback() as ErrorViewCallback).getServerErrorMessage()
                iconView?.setImageResource(resolveServerErrorIconRes())
                secondaryIconView?.setImageResource(R.drawable.error_net_work)
                actionButton?.run {
                    visibility = View.VISIBLE
                    // This branch takes its button label from string resources, unlike the literal
                    // label in the branch above.
                    text = resources.getString(R.string.common_tip_retry_load)
                }
            }
        }
    }

    fun isShowingError(): Boolean{
        // True only while the layout is inflated, visible and in the state chosen by the else
        // branch of onVisibilityChanged.
        return (null != rootView && rootView!!.visibility == View.VISIBLE && networkErrorFlag == true)
    }

    companion object {
        // 两种状态下点击按钮都交给回调处理重试
        private fun onActionButtonClick(errorNetView: ErrorNetView, v: View) {
            if(errorNetView.networkErrorFlag == true){
                with(errorNetView.getCallback() as ErrorViewCallback){
                    onRetryClick()
                }
            }else{
                with(errorNetView.getCallback() as ErrorViewCallback){
                    onRetryClick()
                }
            }
        }
    }
}
