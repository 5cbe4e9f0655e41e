/*
 * Shows a single login-expired dialog on the current activity. Its confirm button dismisses it and
 * routes to the login page. The static showLoginInvalid checks a shared flag and posts creation to
 * the UI thread. showDialogOnUi dismisses any earlier dialog that is still referenced, creates a
 * new one, and keeps only a weak reference to it. The flag is cleared only in the confirm handler.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.AppEnvironment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.databinding.LoginInvalidDialogBinding
import com.sybelio.library.router.YQRouter
import java.lang.ref.WeakReference

class LoginInvalidDialog(context: Context) :
    BaseDialog2<LoginInvalidDialogBinding>(context, R.style.DialogCenterStyle),
    View.OnClickListener {

    private var confirmClickListener: View.OnClickListener? = null

    init {
        setContentViewLayout(R.layout.login_invalid_dialog)
        bindClickListener()
        setWidthFraction(1.0)
        setHeightRatio(1.0)
        setCanceledOnTouchOutside2(false)
        backCancelable = false
    }

    private fun bindClickListener() {
        binding.confirmBtn.setOnClickListener(this)
    }

    fun setConfirmClickListener(confirmClickListener: View.OnClickListener?) {
        this.confirmClickListener = confirmClickListener
    }

    override fun onClick(v: View) {
        val id = v.id
        // The dialog is dismissed before the listener runs, so navigation starts after dismiss()
        // has been called.
        if (id == R.id.confirm_btn) {
            dismiss()
            confirmClickListener?.onClick(v)
        }
    }

    companion object {
        /**
         * Held weakly so that this static field does not keep a dialog, and the activity it holds,
         * alive.
         */
        private var instanceRef: WeakReference<LoginInvalidDialog>? = null
        private var loginDialogShowing: Boolean = false


        //账号失效弹窗 点击直接到登录页
        @JvmStatic
        fun showLoginInvalid(s: String? = null) {
            val activity = AppEnvironment.getCurrentActivity()
            // With no current activity nothing is shown and the flag stays unchanged.
            if (activity == null) {
                return
            }
            if (loginDialogShowing) {
                return
            }
            // Set before posting, so a second call that arrives before the UI-thread task runs
            // returns early. Until confirm is clicked, every later call is ignored.
            loginDialogShowing = true
            activity.runOnUiThread { showDialogOnUi(activity) }
        }

        private fun showDialogOnUi(activity: Activity) {
            instanceRef?.get()?.dismiss()
            val dialog = LoginInvalidDialog(activity)
            dialog.setConfirmClickListener(object : View.OnClickListener {
                @SuppressLint("WrongConstant")
                override fun onClick(v: View?) {
                    loginDialogShowing = false
                    instanceRef?.clear()
                    YQRouter.getIntance()
                        .build("login")
                        .withInt("START_DESTINATION_ID", 0)
                        .withBoolean("LOGIN_FORCE_START_DESTINATION_ID", false)
                        .withString("title", "")
                        .navigation(activity)
                }
            })
            instanceRef = WeakReference<LoginInvalidDialog>(dialog)

            dialog.show()
        }

    }
}
