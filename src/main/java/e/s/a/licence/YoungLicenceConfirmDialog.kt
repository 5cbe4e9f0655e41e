/*
 * Offers a last choice after a YoungLicenceDialog was refused. Agreeing stores the young licence
 * flag, leaves visitor mode and opens a fresh YoungLicenceDialog. The other button stores the flag
 * as false, switches to visitor mode and clears the login state. Results reach the caller through
 * YoungConfirmListener, including the outcome of the reopened dialog, which is forwarded back
 * through this dialog's listener.
 */
package e.s.a.licence

import android.content.Context
import android.view.View
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.databinding.YoungLicenceConfirmDialogBinding
import app.binding.adapter.ViewBindingAdapters
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import app.config2.ConfigStore

class YoungLicenceConfirmDialog(context: Context) : BaseDialog2<YoungLicenceConfirmDialogBinding>(
    context, R.style.DialogCenterStyle
) {
    /**
     * Optional, and read only when a callback fires, so it can be set any time before the user
     * clicks.
     */
    private var listener: YoungConfirmListener? = null

    init {
        setContentViewLayout(R.layout.young_licence_confirm_dialog)
        initViews()
        setWidthFraction(1.0)
        setHeightRatio(1.0)
        setBackCancelable(false)
    }

    /**
     * If no Activity can be found from the view, nothing is stored and this dialog stays open. The
     * captured view is the one later passed to onAgree, even though that callback fires from the
     * new dialog.
     */
    private fun onAgreeClick(view: View) {
        val activity = ActivityUtils.findActivity(view) ?: return
        ConfigStore.setYoungLicence(true)
        ConfigStore.setVisitorMode(false)
        val licenceDialog = YoungLicenceDialog(activity)
        licenceDialog.setNextListener(object : YoungLicenceDialog.YoungNextListener {
            override fun next() {
                if (listener != null) {
                    listener!!.onAgree(view)
                }
            }
        })
        licenceDialog.setCancelListener(object : YoungLicenceDialog.YoungCancelListener {
            override fun onCancel() {
                if (listener != null) {
                    listener!!.onCancel()
                }
            }
        })
        licenceDialog.show()
        // Refusing again in the new YoungLicenceDialog creates another confirm dialog, so the two
        // can alternate any number of times, each time as fresh instances.
        dismiss()
    }

    /**
     * onCancel runs before clearLoginState, so the listener still sees the login state as it was
     * before this click.
     */
    private fun onCancelClick(view: View) {
        ConfigStore.setYoungLicence(false)
        ConfigStore.setVisitorMode(true)
        if (listener != null) {
            listener!!.onCancel()
        }
        LoginUtils.clearLoginState()
        dismiss()
    }

    fun initViews() {
        // Hard-coded label that replaces the layout's text.
        mBinding.confirmLicenceCancelBtn.setText("游客浏览")
        val confirmButton = mBinding.confirmLicenceAgreeBtn
        ViewBindingAdapters.setOnClick(confirmButton, { view ->
            onAgreeClick(
                view
            )
        })
        val cancelButton = mBinding.confirmLicenceCancelBtn
        ViewBindingAdapters.setOnClick(cancelButton, { view ->
            onCancelClick(
                view
            )
        })
    }

    fun setListener(listener: YoungConfirmListener?) {
        this@YoungLicenceConfirmDialog.listener = listener
    }

    interface YoungConfirmListener {
        fun onAgree(view: View?)
        fun onCancel()
    }
}
