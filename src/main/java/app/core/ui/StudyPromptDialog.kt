/*
 * Shows a full-screen prompt with a text and a confirm button. A tap outside or the back key does
 * not close it, so here it closes through the confirm button or when a newer prompt replaces it.
 * The companion builds the prompt on the current activity's UI thread, first dismisses the prompt
 * it last showed, and keeps only a weak reference to the new one. Confirming dismisses the dialog,
 * then runs the confirm listener, which the companion uses to clear that reference.
 */
package app.core.ui

import android.app.Activity
import android.content.Context
import android.view.View
import app.dialog.BaseDialog2
import app.util2.AppEnvironment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.databinding.StudyPromptDialogBinding
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * 自定义弹窗（支持内容及确认按钮点击事件）
 */
class StudyPromptDialog(
    context1: Context,
    content: String?,
) :
    BaseDialog2<StudyPromptDialogBinding>(
        context1,
        R.style.DialogCenterStyle
    ),
    View.OnClickListener {
    /**
     * Runs after dismiss in onClick. When it is null, confirm only closes the dialog.
     */
    private var onConfirmListener: View.OnClickListener? = null


    init {
        setContentViewLayout(R.layout.study_prompt_dialog)
        bindContent(content)

        setWidthFraction(1.0)
        setHeightRatio(1.0)
        setCanceledOnTouchOutside2(false)
        setBackCancelable(false)
    }

    private fun bindContent(content: String?) {
        binding.alertTitleText.text = content
        binding.confirmBtn.setOnClickListener(this)
    }

    fun setOnConfirmListener(onConfirmListener: View.OnClickListener?) {
        this.onConfirmListener = onConfirmListener
    }


    /**
     * Only the confirm button counts. Because dismiss comes first, the listener runs with the
     * dialog already closed.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.confirm_btn) {
            dismiss()
            onConfirmListener?.onClick(v)
        }
    }

    companion object {
        /**
         * A weak reference, so it does not keep a closed dialog or its activity alive. get() can
         * return null once the dialog is collected.
         */
        private var currentInstance: WeakReference<StudyPromptDialog>? = null

        @JvmStatic
        /**
         * @param content String 标题内容
         */
        fun show(content: String? = null) {
            val activity = AppEnvironment.getCurrentActivity()

            // With no current activity the call returns quietly and shows nothing.
            if (activity == null) {
                return
            }
            // Android needs the dialog to be built and shown on the UI thread, and show may be
            // called from any thread.
            activity.runOnUiThread { showDialog(activity, content) }
        }

        /**
         * 显示弹窗
         *
         * @param activity   宿主Activity
         * @param content    标题内容
         */
        private fun showDialog(
            activity: Activity,
            content: String?
        ) {
            // 关闭可能存在的旧弹窗
            currentInstance?.get()?.dismiss()

            val dialog = StudyPromptDialog(activity, content)
            dialog.setOnConfirmListener(View.OnClickListener {
                    v -> clearCurrentInstance(v)
            })

            // Stored before show, so the next call can find this dialog and dismiss it.
            currentInstance = WeakReference(dialog)
            dialog.show()
        }

        /**
         * 清理单例引用
         */
        private fun clearCurrentInstance(view: View) {
            // currentInstance stays non-null, but its get() now returns null, so the next
            // showDialog skips the dismiss.
            currentInstance?.clear()
        }
    }
}
