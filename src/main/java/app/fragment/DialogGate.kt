package app.fragment

import android.app.Activity
import com.fenvetia.bedrock.base.helper.ConfigHelper
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.helper.RouterManager
import com.fenvetia.bedrock.helper.SdkInitHelper
import e.s.a.licence.LicenceDialog

/**
 * 同意协议与登录拦截
 * Gate in front of an action that needs consent and a login (event 5022, Flutter "visitorLogin"):
 * without consent (first run or visitor mode) the licence dialog is shown; without a login the
 * "login" page opens; otherwise the action runs.
 */
object DialogGate {

    /**
     * True while the gate's licence dialog is open. LicenceDialog then labels the refuse step
     * "拒绝" instead of offering visitor browsing again.
     */
    private var dialogShown = false

    fun isDialogShown(): Boolean = dialogShown

    fun runGuardedAction(activity: Activity?, action: (() -> Unit)? = null) {
        if (activity == null || activity.isFinishing) return
        if (!ConfigHelper.isLicenceShown()) {
            if (dialogShown) return
            val dialog = LicenceDialog(activity)
            dialog.setNextListener(object : LicenceDialog.NextListener {
                override fun next() {
                    dialogShown = false
                    SdkInitHelper.initPrivacy()
                    runGuardedAction(activity, action)
                }
            })
            dialog.setCancelListener(object : LicenceDialog.CancelListener {
                override fun onCancel() {
                    dialogShown = false
                }
            })
            dialogShown = true
            dialog.show()
            return
        }
        if (!LoginUtils.isLogin()) {
            RouterManager.navigateTo(activity, "login")
            return
        }
        action?.invoke()
    }
}
