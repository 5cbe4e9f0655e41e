/*
 * Sizes the four compound drawables of a text view from XML dimensions. The constructors that take
 * attributes call loadAttributes, which reads a width and height for each side into the fields and
 * then calls scaleCompoundDrawables. That passes each side's drawable and its size pair to
 * scaleDrawable, then reapplies all four drawables so their new bounds are used.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenvetia.bedrock.R

class ImageTextView : AppCompatTextView {

    /**
     * Pixel sizes per side, where 0 means unset; a side with both values 0 keeps its current
     * bounds.
     */
    private var leftWidth = 0
    private var leftHeight = 0
    private var topWidth = 0
    private var topHeight = 0
    private var rightWidth = 0
    private var rightHeight = 0
    private var bottomWidth = 0
    private var bottomHeight = 0

    /**
     * Reads no attributes, so every size stays 0 and no drawable is resized.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
    }

    private fun scaleDrawable(drawable: Drawable?, maxWidth: Int, maxHeight: Int) {
        if (drawable == null) {
            return
        }
        val ratio = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth
        if (maxWidth == 0 && maxHeight == 0) {
            return
        }
        drawable.setBounds(0, 0, maxWidth, maxHeight)
        val bounds = drawable.bounds
        // A zero dimension is derived from the other through the intrinsic aspect ratio: for a
        // 40x20 drawable (ratio 0.5) with maxWidth 0 and maxHeight 30, the width becomes 30 / 0.5
        // = 60.
        if (bounds.right == 0) {
            bounds.right = (bounds.bottom / ratio).toInt()
            drawable.bounds = bounds
        }
        if (bounds.bottom == 0) {
            bounds.bottom = (bounds.right * ratio).toInt()
            drawable.bounds = bounds
        }
    }

    private fun scaleCompoundDrawables() {
        val drawables = compoundDrawables

        // 遍历设置每个位置drawable的尺寸
        for (i in drawables.indices) {
            val drawable = drawables[i]
            // compoundDrawables is ordered left, top, right, bottom, so the index picks the
            // matching field pair.
            when (i) {
                0 -> scaleDrawable(drawable, leftWidth, leftHeight)
                1 -> scaleDrawable(drawable, topWidth, topHeight)
                2 -> scaleDrawable(drawable, rightWidth, rightHeight)
                3 -> scaleDrawable(drawable, bottomWidth, bottomHeight)
                else -> {
                }
            }
        }

        // 刷新
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView)
        leftWidth = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvLeftWidth, 0)
        leftHeight = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvLeftHeight, 0)

        topWidth = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvTopWidth, 0)
        topHeight = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvTopHeight, 0)

        rightWidth = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvRightWidth, 0)
        rightHeight = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvRightHeight, 0)

        bottomWidth = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvBottomWidth, 0)
        bottomHeight = ta.getDimensionPixelOffset(R.styleable.ImageTextView_itvBottomHeight, 0)
        // Scaling runs only after all eight values are read, on drawables that the superclass
        // constructor already set from XML.
        ta.recycle()
        scaleCompoundDrawables()
    }
}
