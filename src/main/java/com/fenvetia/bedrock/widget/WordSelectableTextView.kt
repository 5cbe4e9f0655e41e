package com.fenvetia.bedrock.widget

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import app.chart.WordLongPressListener
import app.chart.WordTapListener
import app.chart.WordTapWithDataListener

/**
 * Sentence text whose words can be picked (Listen): a long press selects the word under the
 * finger, highlights it and reports it with its span (the span marks the word in [getText]);
 * [clearSelection] drops the highlight and reports the cancel.
 */
class WordSelectableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var cancelListener: WordTapListener? = null
    private var selectingListener: WordLongPressListener? = null
    private var selectedListener: WordTapWithDataListener? = null
    private var selection: BackgroundColorSpan? = null
    private var downX = 0f
    private var downY = 0f

    init {
        setOnLongClickListener { selectWordAt(downX, downY) }
    }

    fun setSelectableCancelListener(listener: WordTapListener?) {
        cancelListener = listener
    }

    fun setSelectableSelectingListener(listener: WordLongPressListener?) {
        selectingListener = listener
    }

    fun setSelectableSelectedListener(listener: WordTapWithDataListener?) {
        selectedListener = listener
    }

    // The selection span is set on the text itself, so the text is kept spannable.
    override fun setText(text: CharSequence?, type: BufferType?) {
        selection = null
        super.setText(text, BufferType.SPANNABLE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        }
        return super.onTouchEvent(event)
    }

    fun clearSelection() {
        val span = selection ?: return
        (text as? Spannable)?.removeSpan(span)
        selection = null
        cancelListener?.onWordTap(this)
    }

    private fun selectWordAt(x: Float, y: Float): Boolean {
        val spannable = text as? Spannable ?: return false
        if (layout == null) return false
        val offset = getOffsetForPosition(x, y)
        var start = offset
        var end = offset
        while (start > 0 && spannable[start - 1].isLetter()) start--
        while (end < spannable.length && spannable[end].isLetter()) end++
        if (start >= end) return false
        clearSelection()
        selectingListener?.onWordLongPress(this)
        val span = BackgroundColorSpan(0x553073F5)
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        selection = span
        selectedListener?.onWordTapWithData(this, span)
        return true
    }
}
