/*
 * EditText that detects the soft keyboard showing or hiding and reports it to an optional
 * listener. It does this by comparing the window's visible frame with the decor view height on
 * every global layout pass. Every constructor calls setListener, which registers the layout
 * listener and requests focus. Attach and detach re-register or remove that same listener
 * instance. Callbacks fire only when the context is an Activity and a listener is set.
 */
package com.fenvetia.bedrock.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.EditText

@SuppressLint("AppCompatCustomView")
class CustomDDEditText : EditText {

    private var keyBoardHideListener : KeyBoardHideListener? = null

    private var globalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener? = null

    constructor(context: Context?) : super(context) {
        setListener()
    }

    private fun setListener(){
        setFocusable(true)
        // 通过可见区域高度变化判断软键盘的弹出与收起
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (context !is Activity) {
                return@OnGlobalLayoutListener
            }
            val r = Rect()
            val activity = context as Activity
            activity.window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = activity.window.decorView.height
            // For example, with screenHeight 2000 and r.bottom 1200, heightDiff is 800, above
            // 2000/4 = 500, so onKeyBoardShow(1200) fires. With r.bottom 1900, heightDiff is 100,
            // so onKeyBoardHide fires, on every layout pass.
            val heightDiff = screenHeight - r.bottom
            keyBoardHideListener?.let {
                if(heightDiff > screenHeight/4){
                    keyBoardHideListener?.onKeyBoardShow(r.bottom)
                }else {
                    keyBoardHideListener?.onKeyBoardHide()
                }
            }
        }
        globalLayoutListener = layoutListener
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        requestFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a single registration on the observer, since setListener
        // already added the listener during construction.
        globalLayoutListener?.let {
            viewTreeObserver.removeOnGlobalLayoutListener(it)
            viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Removes the listener so a detached view gets no keyboard callbacks.
        globalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

    fun setOnKeyBoardHideListener(listener : KeyBoardHideListener?){
        keyBoardHideListener = listener
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setListener()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setListener()
    }

    interface KeyBoardHideListener{
        fun onKeyBoardShow(contentHeight : Int)
        fun onKeyBoardHide()
    }
}
