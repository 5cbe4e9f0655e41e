package app.shared.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

object FragmentNavigationUtils {

    /**
     * 在导航图里跳到 destinationId；当前页不在导航图中或跳不过去时，
     * 宿主 Activity 以 args 为结果关闭
     */
    fun navigateOrHostActivityFinishWith(fragment: Fragment, @IdRes destinationId: Int, args: Bundle?) {
        try {
            fragment.findNavController().navigate(destinationId, args)
        } catch (e: Exception) {
            fragment.activity?.run {
                setResult(Activity.RESULT_OK, Intent().apply { args?.let { putExtras(it) } })
                finish()
            }
        }
    }
}
