package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.fenvetia.bedrock.R

/**
 * 通用的二次确认对话框
 *
 */

@Deprecated("CommonDialog")
class CommonConfirmDialogFragment : BaseCenterDialogFragment(), View.OnClickListener {

    /**
     * Listeners live only in fields and not in the arguments, so a fragment recreated from saved
     * state has no listeners and clicks only dismiss.
     */
    @JvmField
    private var cancelListener: CancelListener? = null

    @JvmField
    private var confirmListener: ConfirmListener? = null

    private var cancelButton: TextView? = null
    private var okButton: TextView? = null
    private var msgView: TextView? = null
    private var titleView: TextView? = null

    private var okText: String? = null
    private var cancelText: String? = null
    private var msgText: String? = null
    private var titleText: String? = null

    fun setCancelListener(listener: CancelListener?) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: ConfirmListener?) {
        confirmListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_layout
    }

    override fun initView(view: View) {
        titleView = view.findViewById(R.id.alert_title_text)
        cancelButton = view.findViewById(R.id.quit_cancel)
        okButton = view.findViewById(R.id.quit_ok)
        msgView = view.findViewById(R.id.alert_msg_text)
        cancelButton?.setOnClickListener(this)
        okButton?.setOnClickListener(this)
    }

    /**
     * Relies on onAttach having already copied the texts out of the arguments, which are kept
     * across recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title view is changed only for a non-empty title; otherwise it keeps the visibility
        // set in the layout.
        val hasTitle = !TextUtils.isEmpty(titleText)
        if (hasTitle) {
            titleView!!.text = titleText
            titleView!!.visibility = View.VISIBLE
        }
        // A null or empty label hides its button, so passing a null cancelText gives a
        // single-button dialog.
        okButton!!.visibility = if (TextUtils.isEmpty(okText)) View.GONE else View.VISIBLE
        okButton!!.text = okText
        cancelButton!!.visibility = if (TextUtils.isEmpty(cancelText)) View.GONE else View.VISIBLE
        cancelButton!!.text = cancelText
        msgView!!.text = msgText
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            titleText = bundle.getString("title")
            okText = bundle.getString("okString")
            okText = bundle.getString("okString")
            cancelText = bundle.getString("cancelString")
            msgText = bundle.getString("msgString")
        }
    }

    override fun onClick(v: View) {
        // Dismisses before notifying, allowing state loss so a click after state is saved does not
        // throw.
        dismissAllowingStateLoss()
        when (v.id) {
            R.id.quit_cancel -> cancelListener?.onCancel()
            R.id.quit_ok -> confirmListener?.onConfirm()
        }
    }

    interface CancelListener {
        fun onCancel()
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object Factory {
        @JvmStatic
        fun createWithMsg(msgText: String?): CommonConfirmDialogFragment {
            // Fixed confirm and cancel labels; only the message varies.
            return createWithButtons("我知道了", "取消", msgText)
        }

        @JvmStatic
        fun createWithButtons(okText: String?, cancelText: String?, msgText: String?): CommonConfirmDialogFragment {
            val args = Bundle()
            args.putString("okString", okText)
            args.putString("cancelString", cancelText)
            args.putString("msgString", msgText)
            return CommonConfirmDialogFragment().also {
                it.arguments = args
            }
        }

        fun createWithTitle(titleText: String?, okText: String?, cancelText: String?, msgText: String?): CommonConfirmDialogFragment {
            val args = Bundle().apply {
                putString("title", titleText)
                putString("okString", okText)
                putString("cancelString", cancelText)
                putString("msgString", msgText)
            }

            return CommonConfirmDialogFragment().apply {
                arguments = args
            }
        }
    }

}
