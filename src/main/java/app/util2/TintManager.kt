/*
 * Adds a top-gravity view to the window's decor view, as tall as the system status_bar_height
 * dimension. The view starts hidden, so setTintEnabled(true) must be called before it shows, and
 * both colour setters change only its background.
 */
package app.util2

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 透明状态栏下，在 DecorView 顶部垫一块状态栏高度的着色 View
 */
class TintManager(activity: Activity) {

    val config: Config
    private val tintView: View

    init {
        val decor = activity.window.decorView as ViewGroup
        // getIdentifier returns 0 when the dimension is missing, and the tint view is then zero
        // pixels tall.
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        config = Config(if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0)
        tintView = View(activity).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.statusBarHeight, Gravity.TOP)
            visibility = View.GONE
        }
        decor.addView(tintView)
    }

    fun setTintEnabled(enabled: Boolean) {
        tintView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setTintColor(color: Int) = setStatusBarColor(color)

    fun setStatusBarColor(color: Int) {
        tintView.setBackgroundColor(color)
    }

    class Config(val statusBarHeight: Int)
}
