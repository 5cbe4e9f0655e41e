/*
 * Shows an update failure message in a full-screen, non-cancelable dialog whose two buttons report
 * the user's choice to a callback. onCreate sizes the window, inflates the layout and then has
 * initView look up the views and wire the clicks. The callback and the message are set from
 * outside through the overridden setters.
 */
package app.update.dialog

import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.fenvetia.bedrock.R
import com.sybelio.download.update.config.UpdateErrorDialog
import com.sybelio.utils.Utils

class ErrorDialog(context: Context?) : UpdateErrorDialog(context) {

    private var negativeButton: TextView? = null
    private var positiveButton: TextView? = null
    private var messageText: TextView? = null
    private var callback: OnClickBtnDialogListener? = null
    /**
     * Both the negative text button and the view with id negative_btn use this listener, so either
     * one reports code 1.
     */
    private val clickListener = View.OnClickListener { view -> onNegativeClick(view) }

    init {
        // With cancelable false, the back key and outside touches cannot close the dialog; only
        // the buttons can.
        setCancelable(false)
    }

    private fun setupWindow() {
        try {
            if (window != null) {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val d: Display = wm.defaultDisplay
                val lp = window!!.attributes
                // Multiplying by 1 keeps the full display size, so the window fills the screen.
                // Any failure is printed and the default window size is kept.
                lp.height = (d.height * 1)
                lp.width = (d.width * 1)
                lp.gravity = Gravity.CENTER
                window!!.attributes = lp
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels first and then reports 0, while the negative path reports 1 before cancelling. If no
     * callback is set, neither button closes the dialog.
     */
    private fun onPositiveClick(view: View) {
        if (callback != null) {
            cancel()
            callback!!.onClickBtnListener(0)
        }
    }

    private fun onNegativeClick(view: View) {
        if (callback != null) {
            callback!!.onClickBtnListener(1)
            cancel()
        }
    }

    private fun initView() {
        negativeButton = findViewById(R.id.framework_custom_alert_dialog_negative_button) as TextView?
        positiveButton = findViewById(R.id.framework_custom_alert_dialog_positive_button) as TextView?
        messageText = findViewById(R.id.framework_custom_progress_msg_text) as TextView?
        negativeButton!!.setOnClickListener(clickListener)
        val negativeImageTextView: View = findViewById(R.id.negative_btn)
        negativeImageTextView.setOnClickListener(clickListener)
        positiveButton!!.setOnClickListener { onPositiveClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setContentView(R.layout.xue_update_error_dialog)
        initView()
    }

    override fun setBtnDialogCallBack(mBtnDialogCallBack: OnClickBtnDialogListener) {
        callback = mBtnDialogCallBack
    }

    /**
     * messageText is assigned only in initView, so calling this before onCreate has run throws on
     * the !! access.
     */
    override fun setErrorInfo(info: String) {
        if (!Utils.isStringEmpty(info)) {
            messageText!!.setText(info)
        } else {
            messageText!!.setText("更新失败")
        }
    }
}
