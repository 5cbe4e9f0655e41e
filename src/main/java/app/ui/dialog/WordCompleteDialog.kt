/*
 * Shows a centred dialog with retry and exit buttons, each of which dismisses the dialog and then
 * runs the optional callback given to the constructor. onCreate sets the content view first, then
 * sizes the window and wires the buttons, because the buttons are looked up in that content.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.fenvetia.bedrock.R

class WordCompleteDialog(
    context: Context,
    private val onRetryClick: (() -> Unit)? = null,
    private val onExitClick: (() -> Unit)? = null
) : Dialog(context, R.style.Theme_AppCompat_Dialog) {

    private fun bindButtons() {
        findViewById<Button?>(R.id.retryButton)?.setOnClickListener(::onRetryClicked)
        findViewById<Button?>(R.id.exitButton)?.setOnClickListener(::onExitClicked)
    }

    private fun onRetryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The callback runs only after this dialog has been dismissed.
        dismiss()
        onRetryClick?.invoke()
    }

    private fun onExitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
        onExitClick?.invoke()
    }

    private fun configureWindow() {
        window?.run {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }

            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Neither the back key nor an outside tap closes the dialog, so it ends only through one
        // of the two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.magic_word_complete_dialog)
        configureWindow()
        bindButtons()
    }
}
