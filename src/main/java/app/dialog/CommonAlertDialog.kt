/*
 * Shows a centred alert with confirm and cancel buttons, built on BaseDialog2 with a data-binding
 * layout. The constructor strings are stored and applied once by bindViews, called from init, and
 * an empty button text hides that button. Each button calls its listener, if one is set, and then
 * dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding

class CommonAlertDialog(
    context: Context,
    okString: String = "",
    cancelString: String="",
    msgString: String= ""
) :
    BaseDialog2<CommonAlertDialogBinding>(context, R.style.DialogCenterStyle) {
    private var okText = ""
    private var cancelText = ""
    private var msgText = ""

    init {
        setContentViewLayout(R.layout.common_alert_dialog)
        backCancelable = false
        setCanceledOnTouchOutside2(false)
        okText = okString
        cancelText = cancelString
        msgText = msgString
        // setContentViewLayout runs first because bindViews reads binding.
        bindViews()
    }

    /**
     * These are declared after init, so their null initialisers run after bindViews. The click
     * lambdas read them only at click time, so listeners set later are still used.
     */
    private var okListener: OkListener? = null
    private var cancelListener: CancelListener? = null

    fun bindViews() {
        // Visibility is only ever set to GONE here, so running bindViews again with new text does
        // not reshow a button hidden earlier.
        if (okText.isNotEmpty()) {
            binding.rightView.text = okText
        } else {
            binding.rightView.visibility = View.GONE
        }
        if (cancelText.isNotEmpty()) {
            binding.leftView.text = cancelText
        } else {
            binding.leftView.visibility = View.GONE
        }
        binding.titleView.text = "提示"
        binding.descView.text = msgText

        binding.leftView.setOnClickListener {
            onCancelClicked(it)
        }

        binding.rightView.setOnClickListener {
            onOkClicked(it)
        }
    }

    private fun onCancelClicked(it:View) {
        cancelListener?.onCancel()
        dismiss()
    }

    private fun onOkClicked(it:View) {
        okListener?.onConfirm()
        dismiss()
    }

    /***
     * 设置文本内容
     * @param str String
     */
    fun setMsgText(str:String){
        // Only stores the text; the view shows it only after bindViews runs again.
        msgText = str
    }

    /***
     * 设置左标题
     * @param str String
     */
    fun setCancelText(str:String){
        cancelText = str
    }

    /***
     * 设置右标题
     * @param str String
     */
    fun setOkText(str:String){
        okText = str
    }

    fun getMsgText() = msgText
    fun getCancelText() = cancelText
    fun getOkText() =okText


    /**
     * 右按钮点击类
     */
    interface OkListener {
        fun onConfirm()
    }

    /**
     * 左按钮
     */
    interface CancelListener {
        fun onCancel()
    }

    fun setOkListener(okListener: OkListener?) {
        this.okListener = okListener
    }

    fun setCancelListener(cancelListener: CancelListener?) {
        this.cancelListener = cancelListener
    }

}
