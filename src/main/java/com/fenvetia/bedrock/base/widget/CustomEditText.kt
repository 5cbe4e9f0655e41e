/*
 * Extends EditText to report keyboard show and hide events by watching global layout changes of
 * the activity window. setupView, called from every constructor, registers one layout listener
 * that compares the window's visible frame with the decor view's height; the attach and detach
 * hooks keep that same listener registered only while the view is in a window.
 */
package com.fenvetia.bedrock.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.EditText

class CustomEditText : EditText {

    constructor(context: Context?) : super(context) {
        setupView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    /**
     * While null, layout changes are still measured but nobody is told.
     */
    private var keyBoardHideListener: OnKeyBoardHideListener? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    fun setOnKeyBoardHideListener(listener: OnKeyBoardHideListener?) {
        keyBoardHideListener = listener
    }

    private fun setupView() {
        isFocusable = true
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The view's context must be an Activity itself; any other context skips every event.
            if (context !is Activity) {
                return@OnGlobalLayoutListener
            }
            // 当前根布局发生变化时，计算根布局真实可用高度
            val r = Rect()
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(r)
            val last = r.bottom
            val height = (context as Activity).window.decorView.height
            // Hidden height is the part of the decor view below the visible frame: with a
            // 2000-pixel decor view and a visible bottom of 1200, hide is 800, above 2000 / 4 =
            // 500, so the keyboard counts as shown.
            val hide = height - last
            // The check runs on every global layout pass, so the same shown or hidden event can be
            // reported more than once.
            if (keyBoardHideListener != null) {
                if (hide > height / 4) {
                    // 高度超过1/4，视为键盘 弹出 事件
                    keyBoardHideListener!!.onKeyboardShown(r.bottom)
                } else {
                    // 高度不到1/4，视为键盘 收起 事件
                    keyBoardHideListener!!.onKeyboardHidden()
                }
            }
        }
        layoutListener = listener
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        requestFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutListener?.let {
            // Removing before adding keeps a single registration of the listener on the current
            // observer.
            viewTreeObserver.removeOnGlobalLayoutListener(it)
            viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

    interface OnKeyBoardHideListener {
        fun onKeyboardShown(keyBoardHeight: Int)
        fun onKeyboardHidden()
    }
}
