/*
 * Shows the soft keyboard for a view, hides it through SoftKeyboardUtils, and reports keyboard
 * height changes worked out from the decor view's layout passes.
 */
package com.fenvetia.bedrock.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 弹出 / 收起软键盘，监听软键盘高度变化
 */
object KeyboardUtils {

    @JvmStatic
    fun showSoftInput(view: View) {
        // The view is made focusable and given focus before the request, because showSoftInput
        // acts on the focused view.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View) = SoftKeyboardUtils.hideKeyboard(view)

    /** 软键盘高度变化时回调新高度（收起时为 0） */
    @JvmStatic
    fun registerSoftInputChangedListener(activity: Activity, listener: (Int) -> Unit) {
        val decor = activity.window?.decorView ?: return
        // Starting at -1, which no clamped height can equal, makes the first layout pass always
        // report, even a height of 0.
        var lastHeight = -1
        decor.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            decor.getWindowVisibleDisplayFrame(frame)
            val navBar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.rootWindowInsets?.stableInsetBottom ?: 0
            } else 0
            // The height is the space below the visible frame minus the stable bottom inset,
            // clamped at 0: a root height of 2400, frame bottom 1500 and inset 100 give 800.
            val height = (decor.rootView.height - frame.bottom - navBar).coerceAtLeast(0)
            // Layout passes that leave the height unchanged do not call the listener.
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        }
    }
}
