/*
 * Builds a SpannableStringBuilder one segment at a time. append stores pending text, and the
 * setters store a color and size for it. flush writes the pending text and its spans into the
 * shared builder before the next append, appendSpace or create, so setters style only the text
 * from the latest append. Style set while no text is pending is dropped at the next flush. create
 * returns the builder itself, so later calls keep extending the same object.
 */
package com.fenvetia.bedrock.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.graphics.Canvas
import android.graphics.Paint

/**
 * 富文本拼接：append 开始一段，随后的 setXxx 只作用于这一段，create 得到结果
 */
class SpanUtils {

    private val builder = SpannableStringBuilder()
    private var text: CharSequence? = null
    private var foregroundColor: Int? = null
    /**
     * -1 means no size was set, and flush then adds no AbsoluteSizeSpan.
     */
    private var fontSize = -1
    private var fontSizeIsDp = false
    /**
     * Width in pixels of a space still to be written; -1, 0 or any negative value writes none.
     */
    private var spaceSize = -1

    fun append(text: CharSequence): SpanUtils {
        flush()
        this.text = text
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils {
        foregroundColor = color
        return this
    }

    fun setTextColor(color: Int): SpanUtils = setForegroundColor(color)

    fun setFontSize(size: Int, isDp: Boolean): SpanUtils {
        fontSize = size
        fontSizeIsDp = isDp
        return this
    }

    /** 在当前段之后追加 size 像素宽的空白 */
    fun appendSpace(size: Int): SpanUtils {
        // Flushing first places the space after the segment already appended, not inside it.
        flush()
        spaceSize = size
        return this
    }

    fun create(): SpannableStringBuilder {
        flush()
        return builder
    }

    private fun flush() {
        text?.let {
            val start = builder.length
            builder.append(it)
            val end = builder.length
            foregroundColor?.let { c -> builder.setSpan(ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // With isDp true, AbsoluteSizeSpan reads 14 as 14dp; otherwise it reads 14 as 14
            // pixels.
            if (fontSize != -1) builder.setSpan(AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (spaceSize > 0) {
            val start = builder.length
            // One real character carries the span, because a ReplacementSpan needs text to cover.
            builder.append(" ")
            builder.setSpan(SpaceSpan(spaceSize), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Resetting every field ends the segment, so a later setter cannot restyle text already
        // written.
        text = null
        foregroundColor = null
        fontSize = -1
        fontSizeIsDp = false
        spaceSize = -1
    }

    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        /**
         * Reports the fixed width whatever the paint or text, and draw paints nothing, leaving a
         * blank gap.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = width
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
    }
}
