/*
 * Asks for guardian consent with a linked agreement, a consent button and a refuse button,
 * full-screen and not closable with Back. Consent stores the young licence flag, leaves visitor
 * mode and calls YoungNextListener. Refusing clears the flag and opens a
 * YoungLicenceConfirmDialog, whose outcome is forwarded to this dialog's two listeners. Button
 * labels and click handlers are set in initViews, which init calls right after the layout is set.
 */
package e.s.a.licence

import android.content.Context
import android.view.View
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.databinding.YoungLicenceDialogBinding
import com.fenvetia.bedrock.widget.webkit.PureWebViewActivity
import app.binding.adapter.ViewBindingAdapters
import app.config.ServerConfig
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import app.config2.ConfigStore

class YoungLicenceDialog(context: Context) :
    BaseDialog2<YoungLicenceDialogBinding>(context, R.style.DialogCenterStyle) {
    private var nextListener: YoungNextListener? = null
    private var cancelListener: YoungCancelListener? = null

    init {
        setContentViewLayout(R.layout.young_licence_dialog)
        initViews()
        setWidthFraction(1.0)
        setHeightRatio(1.0)
        setBackCancelable(false)
    }

    /**
     * Opens server URL type 4 in the in-app web page, using the agreement title from resources and
     * starting from the dialog's own context.
     */
    private fun onAgreementClick(view: View?) {
        val type4 = context.getString(R.string.young_protect_private_agreement)
        val activity = context
        PureWebViewActivity.start(
            activity,
            ServerConfig.getAgreementUrlType4(),
            type4,
            "RalleTo"
        )
    }

    private fun onGuardianAgreeClick(view: View?) {
        ConfigStore.setYoungLicence(true)
        ConfigStore.setVisitorMode(false)
        if (nextListener != null) {
            nextListener!!.next()
        }
        dismiss()
    }

    private fun onRefuseClick(view: View) {
        // Returns with no change if no Activity can be found from the view. Only the young licence
        // flag is cleared here; visitor mode is set later, and only if the user also cancels in
        // the confirm dialog.
        val activity = ActivityUtils.findActivity(view) ?: return
        ConfigStore.setYoungLicence(false)
        val confirmDialog = YoungLicenceConfirmDialog(activity)
        // The forwarding methods read nextListener and cancelListener when they are called, so the
        // latest values set on this dialog are the ones used.
        confirmDialog.setListener(object : YoungLicenceConfirmDialog.YoungConfirmListener {
            override fun onAgree(view: View?) {
                if (nextListener != null) {
                    nextListener!!.next()
                }
            }

            override fun onCancel() {
                if (cancelListener != null) {
                    cancelListener!!.onCancel()
                }
            }
        })
        // The confirm dialog is shown before this one is dismissed.
        confirmDialog.show()
        dismiss()
    }

    fun initViews() {
        // Hard-coded labels overwrite whatever text the included button layout defines.
        mBinding.licenceConfirmLayout.okBtn.setText("监护人同意")
        mBinding.licenceConfirmLayout.cancelBtn.setText("拒绝")
        val contentUrl = mBinding.licenceContentUrl
        ViewBindingAdapters.setOnClick(contentUrl, { view ->
            onAgreementClick(
                view
            )
        })
        val okBtn = mBinding.licenceConfirmLayout.okBtn
        ViewBindingAdapters.setOnClick(okBtn, { view ->
            onGuardianAgreeClick(
                view
            )
        })
        mBinding.licenceContentPreTv.setText(R.string.young_licence_content)
        val cancelBtn = mBinding.licenceConfirmLayout.cancelBtn
        ViewBindingAdapters.setOnClick(cancelBtn, { view ->
            onRefuseClick(
                view
            )
        })
    }

    fun setNextListener(listener: YoungNextListener?) {
        nextListener = listener
    }

    fun setCancelListener(listener: YoungCancelListener?) {
        cancelListener = listener
    }

    interface YoungNextListener {
        fun next()
    }

    interface YoungCancelListener {
        fun onCancel()
    }
}
