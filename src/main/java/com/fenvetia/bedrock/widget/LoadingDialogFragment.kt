/*
 * Shows a loading dialog whose hint text comes from the fragment arguments. newInstance stores the
 * message in the arguments bundle, and onAttach copies it into a field. onCreateDialog then
 * inflates the layout and calls initView, which puts the message into the loading view, so the
 * message is known before the content is built. Dismissal goes to an optional listener before the
 * base class handles it.
 */
package com.fenvetia.bedrock.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.fenvetia.bedrock.base.widget.BaseDialogFragment
import com.fenvetia.bedrock.base.widget.CommonLoadingView
import com.fenvetia.bedrock.R

class LoadingDialogFragment : BaseDialogFragment() {

    companion object Factory {
        fun newInstance(message: String): LoadingDialogFragment {
            val loadingDialogFragment = LoadingDialogFragment()

            val bundle = Bundle()
            // The key "message" must match the key read back in onAttach.
            bundle.putString("message", message)
            loadingDialogFragment.arguments = bundle
            return loadingDialogFragment
        }
    }

    private var loadingView: CommonLoadingView? = null

    private var message: String? = null

    private var mListener: DismissListener? = null

    fun initView(view: View) {
        loadingView = view.findViewById(R.id.loading_view)
        message?.let {
            loadingView?.setHint(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateDialog, so initView sees the value; a missing argument leaves it
        // null and the hint untouched.
        message = arguments?.getString("message")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(hostActivity!!, R.style.DialogCenterStyle).apply {
            // The back key can cancel the dialog, but taps outside it cannot.
            setCanceledOnTouchOutside(false)
            setCancelable(true)
        }


        val contentView = hostActivity?.layoutInflater?.inflate(
            R.layout.loading_progress_dialog, null
        )

        contentView?.apply {
            initView(this)
            dialog.setContentView(this)
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the base dismissal logic.
        mListener?.onDismissed()
        super.onDismiss(dialog)
    }

    fun getListener(): DismissListener? {
        return mListener
    }

    fun setListener(listener: DismissListener?) {
        mListener = listener
    }

    interface DismissListener {
        fun onDismissed()
    }

}
