/*
 * Hides the soft keyboard using the window token of a given view, or of the activity's focused
 * view.
 */
package com.fenvetia.bedrock.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 收起软键盘
 */
object SoftKeyboardUtils {

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view, the decor view supplies the token; with no window, nothing
        // happens.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View) = hideKeyboard(view)

    @JvmStatic
    fun hideKeyboard(view: View) {
        // If no InputMethodManager is available, the call does nothing.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
