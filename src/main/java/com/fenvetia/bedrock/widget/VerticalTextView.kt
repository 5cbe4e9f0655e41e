/*
 * Draws text vertically, one character per row, filling columnCount columns from top to bottom and
 * then left to right. Column count, gap and vertical centring come from styleable attributes in
 * init and can be changed later by setters that relayout and redraw. onMeasure keeps the
 * superclass height but replaces the width.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenvetia.bedrock.R
import kotlin.jvm.JvmOverloads

class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private var columnCount: Int = DEFAULT_COLUMN_COUNT
    private var columnGap: Int = DEFAULT_COLUMN_GAP
    private var isVerticalGravity: Boolean = true

    init {
        val ta: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalTextView
        )

        columnCount = ta.getInt(
            R.styleable.VerticalTextView_columnCount,
            DEFAULT_COLUMN_COUNT
        )
        columnGap = ta.getDimensionPixelSize(
            R.styleable.VerticalTextView_columnGap,
            DEFAULT_COLUMN_GAP
        )
        isVerticalGravity = ta.getBoolean(
            R.styleable.VerticalTextView_verticalGravity,
            true
        )

        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        val textLength = text.length

        // 没有文本时不做绘制
        if (textLength == 0) {
            super.onDraw(canvas)
            return
        }

        // 获取与字符排列方向垂直
        // 的一行中的单个字符高度、行间距
        val textPaint = paint
        // Row step is glyph height plus font spacing, so ascent -20, descent 5 and spacing 28 give
        // 53.
        val textHeight =
            textPaint.descent() - textPaint.ascent() + textPaint.fontSpacing
        // Column width is the view width minus the gaps, split evenly; a width of 300 with 2
        // columns and a gap of 20 gives 140.
        val colWidth = (width - (columnCount - 1) * columnGap) / columnCount
        // Integer division with a floor of 1, so 6 characters in 3 columns gives 2 per column.
        val charsPerColumn = (textLength / columnCount).coerceAtLeast(1)

        // 初始化绘制的坐标
        var textStartX = 0f
        var textStartY = 0f

        // 如果设置了垂直居中，修改起始坐标
        if (isVerticalGravity) {
            // Centring uses the characters of one column, not the full text length.
            textStartY = (height - charsPerColumn * textHeight) / 2
        }

        for (i in 0 until textLength) {
            val textCharAt = text[i].toString()
            // Centres each character horizontally inside its current column.
            val textCharX = (colWidth - textPaint.measureText(textCharAt)) / 2 + textStartX
            // The baseline sits one textSize below the row top.
            canvas.drawText(
                textCharAt, textCharX, textStartY + textPaint.textSize, textPaint
            )

            textStartY += textHeight
            // After each full column, x moves by one column width plus gap, and y returns to the
            // column start.
            if ((i + 1) % charsPerColumn == 0) {
                textStartX += (colWidth + columnGap).toFloat()
                textStartY =
                    if (isVerticalGravity) (height - charsPerColumn * textHeight) / 2 else 0f
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 设置view的动态宽度：(文本宽度 + 间距) * 列数
        val measuredWidth =
            ((paint.measureText(text.toString()) + columnGap) * columnCount).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Each setter stores the value, then requests layout, because width depends on it, and a
     * redraw.
     */
    fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
        requestLayout()
        invalidate()
    }

    fun setColumnGap(columnGap: Int) {
        this.columnGap = columnGap
        requestLayout()
        invalidate()
    }

    fun setVerticalGravity(verticalGravity: Boolean) {
        isVerticalGravity = verticalGravity
        requestLayout()
        invalidate()
    }

    companion object {
        private const val DEFAULT_COLUMN_COUNT = 1
        /**
         * Used in pixels when the columnGap attribute is absent.
         */
        private const val DEFAULT_COLUMN_GAP = 20
    }
}
