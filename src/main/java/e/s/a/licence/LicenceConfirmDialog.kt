/*
 * Shows a full-screen prompt that the Back key cannot close, offering one more chance to accept
 * three linked agreements or to continue as a visitor. Each button writes the licence and visitor
 * flags to ConfigHelper and ConfigStore, reports the choice through the optional ConfirmListener
 * and then dismisses the dialog. setLicenceText builds the body by formatting a string resource
 * with the three link titles and turning each title it finds into a clickable span. Order matters:
 * the layout is set before initButtons reads mBinding, and init gives the refuse button a default
 * label that callers can replace with setVisitorText after construction.
 */
package e.s.a.licence

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.databinding.LicenceConfirmDialogBinding
import com.fenvetia.bedrock.widget.webkit.PureWebViewActivity
import app.binding.adapter.ViewBindingAdapters
import app.config.ServerConfig
import app.dialog.BaseDialog2
import app.config2.ConfigStore

class LicenceConfirmDialog(context: Context) : BaseDialog2<LicenceConfirmDialogBinding>(
    context,
    R.style.DialogCenterStyle
) {
    /**
     * Optional; when it is null the buttons still update the stored flags and dismiss the dialog,
     * and only the callback is skipped.
     */
    private var listener: ConfirmListener? = null

    init {
        setContentViewLayout(R.layout.licence_confirm_dialog)
        initButtons(context)
        setWidthFraction(1.0)
        setHeightRatio(1.0)
        setBackCancelable(false)
    }

    /**
     * Accept path: marks the licence as shown and leaves visitor mode, then calls the listener
     * before dismiss, so the callback runs while this dialog is still showing.
     */
    private fun onAgreeClick(view: View?) {
        ConfigHelper.isLicenceShown(true)
        ConfigStore.setVisitorMode(false)
        if (listener != null) {
            listener!!.onAgree(view)
        }
        dismiss()
    }

    /**
     * Decline path: stores the licence as not shown, switches to visitor mode and clears the login
     * state before onCancel runs, so the listener already sees a logged-out visitor.
     */
    private fun onVisitorClick(view: View?) {
        ConfigHelper.isLicenceShown(false)
        ConfigStore.setVisitorMode(true)
        LoginUtils.clearLoginState()
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    /**
     * The three titles are passed as format arguments to textId and then searched for in the
     * result. indexOf finds only the first occurrence, so a title that appears twice gets one
     * link. Example: a 4-character title found at index 10 gets a span over 10 to 14, end
     * exclusive; a title missing from the formatted text gives -1 and gets no span.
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
        val spItem = SpannableString(licenceContent)
        if (agreementIndex >= 0) {
            // Each link opens the in-app web page for its own server URL type (1, 2 or 4) and uses
            // the title as the page heading.
            spItem.setSpan(object : LicenceDialog.LinkSpan() {
                override fun onClick(view: View) {
                    PureWebViewActivity.start(
                        context,
                        ServerConfig.getAgreementUrlType1(),
                        agreement,
                        "RalleTo"
                    )
                }
            }, agreementIndex, agreementIndex + agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyIndex >= 0) {
            spItem.setSpan(object : LicenceDialog.LinkSpan() {
                override fun onClick(view: View) {
                    PureWebViewActivity.start(
                        context,
                        ServerConfig.getAgreementUrlType2(),
                        privacy,
                        "RalleTo"
                    )
                }
            }, privacyIndex, privacyIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (youngPrivacyIndex >= 0) {
            spItem.setSpan(object : LicenceDialog.LinkSpan() {
                override fun onClick(view: View) {
                    PureWebViewActivity.start(
                        context,
                        ServerConfig.getAgreementUrlType4(),
                        youngProtectPrivateAgreement,
                        "RalleTo"
                    )
                }
            },
                youngPrivacyIndex,
                youngPrivacyIndex + youngProtectPrivateAgreement.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spItem
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans, so
        // the links would not react.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called from init, so mBinding must already be inflated by setContentViewLayout. The refuse
     * button gets a hard-coded label here, and setVisitorText can overwrite it later.
     */
    fun initButtons(context: Context) {
        val privateContent = mBinding.privateContentText
        setLicenceText(privateContent, R.string.confirm_licence_content)
        val visitorModeButton = mBinding.visitorModeButton
        visitorModeButton.text = "拒绝"
        val agreeButton = mBinding.confirmAgreeButton
        ViewBindingAdapters.setOnClick(agreeButton, { view ->
            onAgreeClick(
                view
            )
        })
        val visitorModeButton1 = mBinding.visitorModeButton
        ViewBindingAdapters.setOnClick(visitorModeButton1, { view ->
            onVisitorClick(
                view
            )
        })
    }

    fun setVisitorText(text: String) {
        val visitorModeButton = mBinding.visitorModeButton
        visitorModeButton.text = text
    }

    fun setListener(listener: ConfirmListener?) {
        this@LicenceConfirmDialog.listener = listener
    }

    interface ConfirmListener {
        fun onAgree(view: View?)
        fun onCancel()
    }
}
