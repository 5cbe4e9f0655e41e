package com.fenvetia.bedrock.base.widget.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView : AppCompatTextView {

    /**
     * Indices follow compoundDrawables order: left, top, right, bottom.
     */
    private var drawableLeftIndex = 0
    private val drawableTopIndex = 1
    private val drawableRightIndex = 2
    private val drawableBottomIndex = 3
    private var rightListener: OnDrawableRightClickListener? = null
    private var leftListener: OnDrawableLeftClickListener? = null

    /**
     * A null context throws here through !!, before super runs.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    fun getDRAWABLE_BOTTOM(): Int = drawableBottomIndex
    fun getDRAWABLE_LEFT(): Int = drawableLeftIndex
    fun getDRAWABLE_RIGHT(): Int = drawableRightIndex
    fun getDRAWABLE_TOP(): Int = drawableTopIndex

    override fun onTouchEvent(event: MotionEvent): Boolean {
        event.takeIf { it.action == MotionEvent.ACTION_UP }?.apply {
            // Right drawable is checked first. A hit returns before the left check runs.
            rightListener?.apply {
                compoundDrawables[drawableRightIndex]?.apply {
                    // Compares view-relative x with width. For example, width 300 and a 24px-wide
                    // drawable accept x from 276.
                    if (x >= width - bounds.width()) {
                        onClick(this@CustomTextView)
                        return true
                    }
                }
            }
            leftListener?.apply {
                compoundDrawables[drawableLeftIndex]?.apply {
                    // For example, a 24px-wide drawable accepts x up to 24.
                    if (x <= bounds.width()) {
                        onClick(this@CustomTextView)
                        // Only an ACTION_UP that hits the left drawable is consumed here
                        return true
                    }
                }
            }
        }

        // Reached for non-UP events, or an UP with no left or right drawable hit.
        return super.onTouchEvent(event)
    }

    fun setDrawableLeftListener(listener: OnDrawableLeftClickListener?) {
        this.leftListener = listener
    }

    fun setDrawableRightListener(listener: OnDrawableRightClickListener?) {
        this.rightListener = listener
    }


    interface OnDrawableRightClickListener {
        fun onClick(view: View?)
    }

    interface OnDrawableLeftClickListener {
        fun onClick(view: View?)
    }
}
