/*
 * Shows an update prompt with an HTML-formatted message, a positive button and an optional
 * negative button, together with an AlertDialog.Builder subclass that collects texts and listeners
 * and then creates the dialog. The views are looked up only in onCreate, so the constructor's
 * message and button text appear once the dialog is created. After that, setMessage replaces the
 * shown text. Each button dismisses the dialog before calling its listener.
 */
package app.update.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.fenvetia.bedrock.R
import com.sybelio.utils.Utils
import com.sybelio.view.dialogs.BaseDialog
import com.sybelio.view.dialogs.DialogPriority

/**
 * priority goes to BaseDialog, and cancelable is applied in onCreate rather than in the
 * constructor.
 */
class MessageDialog(context: Context, alertDialogMsg: String, private val positiveListener: DialogInterface.OnClickListener?, private val negativeListener: DialogInterface.OnClickListener?, private val cancelable: Boolean, positiveText: String?, priority: DialogPriority?) : BaseDialog(context, priority) {

    private var messageView: TextView? = null
    private var message: String = alertDialogMsg

    /**
     * A null or empty label falls back to the base_pos_button_text string resource, so the button
     * shows that default text instead.
     */
    private val positiveText: String? = if (Utils.isStringEmpty(positiveText)) context.getString(R.string.base_pos_button_text) else positiveText

    private fun setupWindow() {
        try {
            if (window != null) {
                // Replaces the default window background with a transparent one before the layout
                // is set.
                window!!.setBackgroundDrawableResource(R.color.transparent)
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val d: Display = wm.defaultDisplay
                val lp = window!!.attributes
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
     * The dialog is already dismissed when the listener runs, and the listener receives
     * BUTTON_POSITIVE as its which argument.
     */
    private fun onPositiveClick(view: View) {
        dismiss()
        positiveListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(view: View) {
        dismiss()
        negativeListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        super.setContentView(R.layout.xue_update_dlg_layout)
        super.setCancelable(cancelable)

        val positiveView: TextView = findViewById(R.id.positive_btn)
        val negativeView: TextView = findViewById(R.id.negative_btn)
        messageView = findViewById(R.id.message)
        // An empty message hides the view with INVISIBLE, so it still takes up its space in the
        // layout.
        if (Utils.isStringEmpty(message)) {
            messageView?.visibility = View.INVISIBLE
        } else {
            // The message is parsed as HTML, so markup in it renders as formatting; setMessage
            // later sets the raw string without parsing it.
            messageView?.text = Html.fromHtml(message)
        }
        // Lets the text view scroll its own content when the message is taller than the view.
        messageView?.movementMethod = ScrollingMovementMethod.getInstance()
        positiveView.setOnClickListener { onPositiveClick(it) }

        // Without a negative listener the button is removed from the layout, which leaves only the
        // positive button.
        if (negativeListener == null) {
            negativeView.visibility = View.GONE
        } else {
            negativeView.setOnClickListener { onNegativeClick(it) }
        }
        positiveView.text = positiveText
    }

    /**
     * 设置提醒内容
     */
    fun setMessage(message: String) {
        // Before onCreate, messageView is null and only the stored message changes; onCreate then
        // renders it as HTML.
        this.message = message
        messageView?.text = message
    }

    /**
     * The overridden setters store their values in this builder's own fields and return this, so
     * calls can be chained. Setters that take resource ids resolve the string at once through the
     * builder's context.
     */
    class Builder(mContext: Context) : AlertDialog.Builder(mContext) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private val context = mContext
        override fun create(): AlertDialog {
            // A null message becomes an empty string, which onCreate then hides. The dialog is
            // always non-cancelable and gets DialogPriority.HIGHEST.
            return MessageDialog(context, message?.toString() ?: "", positiveListener, negativeListener, false, positiveText?.toString(), DialogPriority.HIGHEST)
        }

        override fun setMessage(message: CharSequence): AlertDialog.Builder {
            this.message = message
            return this
        }

        override fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener): AlertDialog.Builder {
            negativeText = text
            negativeListener = listener
            return this
        }

        override fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener): AlertDialog.Builder {
            positiveText = text
            positiveListener = listener
            return this
        }

        override fun setTitle(title: CharSequence): AlertDialog.Builder {
            this.title = title
            return this
        }

        override fun setMessage(messageId: Int): AlertDialog.Builder {
            message = getContext().resources.getString(messageId)
            return this
        }

        override fun setTitle(titleId: Int): AlertDialog.Builder {
            title = getContext().resources.getString(titleId)
            return this
        }

        override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener): AlertDialog.Builder {
            negativeText = getContext().resources.getString(textId)
            negativeListener = listener
            return this
        }

        override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener): AlertDialog.Builder {
            positiveText = getContext().resources.getString(textId)
            positiveListener = listener
            return this
        }

    }

}
