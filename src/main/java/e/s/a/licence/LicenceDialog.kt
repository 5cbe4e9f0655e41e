/*
 * Shows the first licence prompt, full-screen and not closable with Back, with one button to
 * accept and one to refuse. Accepting stores the licence as shown, leaves visitor mode and calls
 * NextListener. Refusing stores the licence as not shown and opens a new LicenceConfirmDialog.
 * That dialog's agree and cancel callbacks are forwarded to this dialog's NextListener and
 * CancelListener, so callers only need to listen here. LinkSpan sets the look of the clickable
 * agreement titles in the body text.
 */
package e.s.a.licence

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.databinding.LicenceDialogBinding
import com.fenvetia.bedrock.widget.webkit.PureWebViewActivity
import app.binding.adapter.ViewBindingAdapters
import app.config.ServerConfig
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import app.fragment.DialogGate
import app.config2.ConfigStore
import app.chart.NoUnderlineClickableSpan

class LicenceDialog(context: Context) :
    BaseDialog2<LicenceDialogBinding>(context, R.style.DialogCenterStyle) {
    /**
     * Both listeners are optional; when one is null, that outcome is simply not reported.
     */
    private var nextListener: NextListener? = null
    private var cancelListener: CancelListener? = null

    init {
        setContentViewLayout(R.layout.licence_dialog)
        initViews()
        setWidthFraction(1.0)
        setHeightRatio(1.0)
        setBackCancelable(false)
    }

    /**
     * The clicked view is not used. The order is stored flags, then the callback, then dismiss.
     */
    private fun onNextClick(view: View?) {
        ConfigHelper.isLicenceShown(true)
        ConfigStore.setVisitorMode(false)
        if (nextListener != null) {
            nextListener!!.next()
        }
        dismiss()
    }

    private fun onRefuseClick(view: View) {
        ConfigHelper.isLicenceShown(false)
        // If no Activity can be found from the clicked view, the method returns after writing the
        // licence flag. This dialog then stays open and no follow-up appears.
        val activity = ActivityUtils.findActivity(view) ?: return
        // The follow-up dialog is built on the Activity found from the view, not on this dialog's
        // context.
        val visitorDialog = LicenceConfirmDialog(activity)
        // The follow-up's refuse label depends on DialogGate: the first label is used when it
        // reports a dialog as shown, the second otherwise.
        if (DialogGate.isDialogShown()) {
            visitorDialog.setVisitorText("拒绝")
        } else {
            visitorDialog.setVisitorText("游客浏览")
        }
        // The anonymous listener reads nextListener and cancelListener when it is called, not when
        // it is created, so listeners set later still take effect.
        visitorDialog.setListener(object : LicenceConfirmDialog.ConfirmListener {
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
        // The follow-up is shown before this dialog is dismissed.
        visitorDialog.show()
        dismiss()
    }


    /**
     * Builds the links the same way as LicenceConfirmDialog. In addition, a transparent highlight
     * colour hides the background a pressed link would otherwise show.
     */
    private fun setLicenceText(textView: TextView, textId: Int) {
        val agreement = context.getString(R.string.licence_agreement)
        val privacy = context.getString(R.string.licence_privacy)
        val youngProtectPrivateAgreement = context.getString(R.string.young_protect_private_agreement)
        val licenceContent =
            context.getString(textId, agreement, privacy, youngProtectPrivateAgreement)
        val agreementIndex = licenceContent.indexOf(agreement)
        val privacyIndex = licenceContent.indexOf(privacy)
        val youngPrivacyIndex = licenceContent.indexOf(youngProtectPrivateAgreement)
        textView.highlightColor = context.resources.getColor(R.color.transparent)
        val spItem = SpannableString(licenceContent)
        if (agreementIndex >= 0) {
            spItem.setSpan(object : LinkSpan() {
                override fun onClick(view: View) {
                    PureWebViewActivity.start(
                        context,
                        ServerConfig.getAgreementUrlType1(),
                        agreement, "RalleTo"
                    )
                }
            }, agreementIndex, agreementIndex + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyIndex >= 0) {
            spItem.setSpan(object : LinkSpan() {
                override fun onClick(view: View) {
                    PureWebViewActivity.start(
                        context,
                        ServerConfig.getAgreementUrlType2(),
                        privacy, "RalleTo"
                    )
                }
            }, privacyIndex, privacyIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (youngPrivacyIndex >= 0) {
            spItem.setSpan(object : LinkSpan() {
                override fun onClick(view: View) {
                    PureWebViewActivity.start(
                        context, ServerConfig.getAgreementUrlType4(),
                        youngProtectPrivateAgreement, "RalleTo"
                    )
                }
            },
                youngPrivacyIndex,
                youngPrivacyIndex + youngProtectPrivateAgreement.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spItem
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called from init after the layout is set, so mBinding is ready. It wires both buttons, then
     * fills the plain intro text and the linked body text.
     */
    fun initViews() {
        val okBtn = mBinding.licenceConfirmLayout.okBtn
        ViewBindingAdapters.setOnClick(okBtn, { view ->
            onNextClick(
                view
            )
        })
        val cancelBtn = mBinding.licenceConfirmLayout.cancelBtn
        ViewBindingAdapters.setOnClick(cancelBtn, { view ->
            onRefuseClick(
                view
            )
        })
        mBinding.licenceContentPreTv.setText(R.string.licence_content_pre)
        val licenceContentUserTv = mBinding.licenceContentUserTitle
        setLicenceText(licenceContentUserTv, R.string.licence_check_content)
    }

    fun setNextListener(listener: NextListener?) {
        nextListener = listener
    }

    fun setCancelListener(listener: CancelListener?) {
        cancelListener = listener
    }

    interface NextListener {
        fun next()
    }

    interface CancelListener {
        fun onCancel()
    }

    // Link text in the accent colour, without underline
    open class LinkSpan : NoUnderlineClickableSpan() {
        /**
         * Empty by default; each use in this package overrides it to open its own agreement page.
         */
        override fun onClick(view: View) {
        }

        /**
         * Does not call the superclass, so the link paint gets only this fixed colour and the
         * underline flag set here.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = -0xd07f01
            ds.isUnderlineText = false
        }
    }

}
