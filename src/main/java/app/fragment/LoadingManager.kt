/*
 * Shows one shared loading dialog fragment at a time. showLoading builds it once, then either adds
 * it to a FragmentActivity under a fixed tag or shows it again, and sets a flag that blocks repeat
 * calls. dismissLoading dismisses it and clears both the flag and the reference. The dialog's own
 * dismiss listener also clears the flag but keeps the reference for reuse.
 */
package app.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import app.util2.ActivityHelper
import com.fenvetia.bedrock.widget.LoadingDialogFragment

/**
 * @description 加载等待弹窗
 */
object LoadingManager {

    private const val TAG = "loadingFragmentTag"

    /**
     * Kept across calls and across activities until dismissLoading clears it.
     */
    private var loadingFragment: LoadingDialogFragment? = null

    /**
     * Blocks further showLoading calls until dismissLoading or the dialog's dismiss listener resets
     * it.
     */
    private var isLoadingSuppressed = false


    /**
     * 显示加载等待
     */
    @Deprecated("")
    @JvmOverloads
    fun showLoading(context: Context?, message: String? = "") {

        if (context == null) return

        // 阻止重复添加
        if (isLoadingSuppressed) return

        // Other context types do nothing and leave the flag unset.
        if (context is FragmentActivity) {

            if (context.isFinishing) return

            if (loadingFragment == null) {

                // A null or empty message shows the default text.
                val showMessage = if (message.isNullOrEmpty()) "请稍后" else message

                loadingFragment = LoadingDialogFragment.newInstance(showMessage)
                loadingFragment!!.setListener(object : LoadingDialogFragment.DismissListener {
                    override fun onDismissed() {
                        isLoadingSuppressed = false
                    }

                })

            }

            // The fragment is added only when it is not attached and no fragment with the tag
            // exists; otherwise it is shown again.
            if (loadingFragment?.isAdded == false &&
                context.supportFragmentManager.findFragmentByTag(TAG) == null
            ) {
                val fragmentTransaction: FragmentTransaction = context.supportFragmentManager.beginTransaction()
                fragmentTransaction.add(
                    loadingFragment!!,
                    TAG
                ).commitAllowingStateLoss()

            } else {
                val fragmentTransaction: FragmentTransaction = context.supportFragmentManager.beginTransaction()
                fragmentTransaction.show(loadingFragment!!).commitAllowingStateLoss()
            }

            //showing loading page.
            isLoadingSuppressed = true
        }

    }

    /**
     * 关闭加载等待
     */
    @Deprecated("")
    fun dismissLoading() {

        // Does nothing when no dialog has been created.
        loadingFragment?.let {

            // The dialog is dismissed while its activity is valid or while its add is still pending.
            // The reference is cleared either way, so the next show builds a new dialog.
            if (it.activity != null) {
                if (!ActivityHelper.isActivityInvalid(it.activity)) {
                    it.dismissAllowingStateLoss()
                }
            } else if (it.tag == TAG) {
                it.dismissAllowingStateLoss()
            }

            isLoadingSuppressed = false
            loadingFragment = null

        }

    }


    @Deprecated("内存泄漏，可能应该放在baseaty中")
    private fun clearMemoryHint() {
    }


}
