/*
 * Pads a view's left edge by the status bar height when binding asks for padding and the screen
 * has a display cutout, otherwise clears all padding.
 */
package app.animation

import android.view.View
import androidx.databinding.BindingAdapter
import app.util2.ActivityUtils
import app.util2.ScreenUtils

object StatusBarBindings {
    @BindingAdapter("setStatusBarOrNotch")
    @JvmStatic
    fun setStatusBarOrNotch(view: View, usePadding: Boolean) {
        if (usePadding) {
            // If no activity hosts the view, the padding is left as it was.
            val activity = ActivityUtils.findActivity(view) ?: return
            val screenUtils = ScreenUtils
            val statusBarHeight = screenUtils.statusBarHeight
            if (screenUtils.hasDisplayCutout(activity)) {
                view.setPadding(
                    statusBarHeight, 0, 0, 0
                )
            } else {
                view.setPadding(0, 0, 0, 0)
            }
        } else {
            view.setPadding(0, 0, 0, 0)
        }
    }
}
