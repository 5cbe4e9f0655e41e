/*
 * Navigates a fragment to a destination and finishes the host activity if navigation throws.
 */
package app.shared.core.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * 基于 navigation 的页面跳转：跳到目标页，跳不了时关闭宿主页面。
 */
object FragmentNavigationUtils {
    fun navigateOrHostActivityFinishWith(fragment: Fragment, destinationId: Int, args: Bundle?) {
        try {
            fragment.findNavController().navigate(destinationId, args)
        } catch (e: Exception) {
            // Catches a missing NavController or an unknown destination. A detached fragment has
            // no activity, so nothing happens.
            fragment.activity?.finish()
        }
    }
}
