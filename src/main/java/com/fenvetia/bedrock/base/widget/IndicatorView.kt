/*
 * Draws one rounded rect per page in a row, sized from dp values multiplied by the screen density.
 * The selected dot is widened by ratio, and while a pager scrolls onPageScrolled shifts that extra
 * width from the current dot to the next in proportion to the offset. onMeasure and onDraw share
 * the same width formula, so the drawn row fills the measured width. The style setters change the
 * held IndicatorStyle in place.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.dialog.PageChangeListener

/**
 * 轮播页指示器：一排圆点，当前页的点按 ratio 拉长成胶囊并用选中色；滑动时按 offset 在相邻两点间过渡。
 * 半径、间距按 dp 给出
 */
open class IndicatorView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), PageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Pixels per dp, used to turn the style's radius and spacing into pixels.
     */
    private val density = resources.displayMetrics.density

    private var count = 0
    private var selectedPage = 0
    private var offset = 0f
    /**
     * Each defaultStyle call makes a new object, so in-place edits here do not reach other views
     * using the default.
     */
    private var style = IndicatorStyle.defaultStyle()

    fun setIndicatorStyle(style: IndicatorStyle) {
        this.style = style
        // The measured width depends on the style, so layout must run again, not only a redraw.
        requestLayout()
        invalidate()
    }

    fun setIndicatorColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        style.color = Color.parseColor(color)
        invalidate()
    }

    fun setIndicatorSelectorColor(color: String) = setIndicatorSelectorColor(Color.parseColor(color))

    fun setIndicatorSelectorColor(color: Int) {
        style.selectorColor = color
        invalidate()
    }

    fun setIndicatorRadius(radiusDp: Float) {
        style.radius = radiusDp
        requestLayout()
    }

    fun setIndicatorRatio(ratio: Float) {
        style.ratio = ratio
        requestLayout()
    }

    fun setIndicatorSpacing(spacingDp: Float) {
        style.spacing = spacingDp
        requestLayout()
    }

    override fun setCount(pagerCount: Int) {
        count = pagerCount
        requestLayout()
        invalidate()
    }

    fun setSelectedPage(page: Int) {
        // Does not invalidate; onPageScrolled redraws after setting both page and offset.
        selectedPage = page
    }

    fun setOffset(offset: Float) {
        this.offset = offset
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        setSelectedPage(position)
        setOffset(positionOffset)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = style.radius * 2 * density
        // Example: radius 3dp, ratio 2, spacing 6dp, density 2 and count 5 gives dot 12, so the
        // width is 60 + 12 + 48 = 120 pixels.
        val width = if (count > 0) dot * count + dot * (style.ratio - 1) + style.spacing * density * (count - 1) else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dot.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no pages nothing is drawn, which matches the zero width from onMeasure.
        if (count <= 0) return
        val radius = style.radius * density
        val dot = radius * 2
        val extra = dot * (style.ratio - 1)
        // Clamping keeps an out-of-range page from leaving every dot unselected.
        val current = selectedPage.coerceIn(0, count - 1)
        // Past the last page the growing dot wraps to the first; with one page, next equals
        // current and the first branch wins.
        val next = (current + 1) % count
        var x = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until count) {
            val width = dot + when (i) {
                // Example: offset 0.3 gives the current dot 70% of the extra width and the next
                // dot 30%, so the row keeps one constant width.
                current -> extra * (1 - offset)
                next -> extra * offset
                else -> 0f
            }
            // The selected color jumps to the next dot once the scroll is half done.
            val selected = (i == current && offset < 0.5f) || (i == next && offset >= 0.5f)
            paint.color = if (selected) style.selectorColor else style.color
            rect.set(x, top, x + width, top + dot)
            canvas.drawRoundRect(rect, radius, radius, paint)
            x += width + style.spacing * density
        }
    }

    /**
     * radius and spacing are in dp, and ratio is how many dot widths the selected dot takes, so 1
     * means no stretch.
     */
    class IndicatorStyle(
        var color: Int,
        var selectorColor: Int,
        var radius: Float,
        var ratio: Float,
        var spacing: Float
    ) {
        companion object {
            @JvmStatic
            fun defaultStyle() = IndicatorStyle(Color.parseColor("#66FFFFFF"), Color.WHITE, 3f, 1f, 6f)
        }
    }
}
