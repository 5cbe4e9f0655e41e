/*
 * Draws text slightly heavier by painting each glyph both filled and outlined before the normal
 * TextView drawing.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 中粗字体：用细描边加粗文字，介于常规和粗体之间
 */
class MediumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // Set on every draw so the view's own text paint always carries the thin outline when
        // super draws the glyphs.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.8f
        super.onDraw(canvas)
    }
}
