/*
 * Draws one text box in its own view pixels. The box is measured from the typed text (or the hint
 * when there is none) at initialTextSize, centred horizontally, with its top at initialTopRatio of
 * the height. correctTextRectData turns that box into a TextRectData in the image pixels of the
 * edit view found by correctEditViewRes in the root view; TextRectData is the type the edit view's
 * addTextRect and updateTextRect take. After setCorrectTextRectData loads a rect, the getter
 * changes that same object in place. Taps on the close icon or inside the box go to the listeners
 * with the rect being edited, or null for a new box.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

/**
 * 批改文字输入板: shows the text box being typed (text, colour, hint) over the image; its
 * correctTextRectData is that box placed on the image of the edit view (image pixels).
 */
class MagicTeacherCorrectTextPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** A text box on the image. */
    class TextRectData : MagicTeacherCorrectEditView.RectData() {
        var textContent: String = ""

        @ColorInt
        var textColor: Int = Color.GREEN

        /** in image pixels */
        var textSize: Float = 30f
    }

    fun interface OnCloseClickListener {
        fun onCloseClick(v: MagicTeacherCorrectTextPanelView, rectData: TextRectData?, @IdRes editTextId: Int, @IdRes editViewId: Int)
    }

    fun interface OnRectSelectedListener {
        fun onRectSelected(v: MagicTeacherCorrectTextPanelView, rectData: TextRectData?, @IdRes editTextId: Int)
    }

    @IdRes
    private var correctEditViewRes = View.NO_ID

    @IdRes
    private var inputEditTextViewRes = View.NO_ID

    private var closeDrawable: Drawable? = null
    private var closeSize = dp(16f)
    private var rectMinSize = dp(30f)
    private var rectPadding = 0f
    private var initialTextSize = dp(30f)
    /**
     * Fraction of the view height where the box's top sits: 0.1 on a 1920 px view gives 192 px.
     */
    private var initialTopRatio = 0.1f

    /**
     * The rect loaded by setCorrectTextRectData; null while a new box is typed.
     */
    private var editing: TextRectData? = null
    private var textContent = ""
    private var textHint = ""

    @ColorInt
    private var textColor = Color.GREEN

    private var closeListener: OnCloseClickListener? = null
    private var selectedListener: OnRectSelectedListener? = null

    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The box as typed, on the image: the rect being edited (changed in place) or a new one. */
    val correctTextRectData: TextRectData
        get() {
            // With no rect being edited, each read builds a new TextRectData, so two reads give
            // two different objects.
            val rect = editing ?: TextRectData()
            rect.textContent = textContent
            rect.textColor = textColor
            val box = textBox()
            // The box corners are passed as points of the edit view. If that view is not found or
            // has no image, they stay in panel pixels and the scale below is 1.
            val editView = rootView?.findViewById<View?>(correctEditViewRes) as? MagicTeacherCorrectEditView
            val points = editView?.mapToImagePoints(floatArrayOf(box.left, box.top, box.right, box.bottom))
                ?: floatArrayOf(box.left, box.top, box.right, box.bottom)
            // keep an edited box where it was on the image
            val left = rect.leftTop?.x ?: points[0]
            val top = rect.leftTop?.y ?: points[1]
            // Image pixels per screen pixel across the box: a 200 px box that maps to 400 image
            // pixels gives 2, so the text size doubles and fills the same share of the box on the
            // image.
            val scale = if (box.width() > 0) (points[2] - points[0]) / box.width() else 1f
            rect.textSize = initialTextSize * scale
            // The corners are rebuilt from left and top plus the mapped width and height, so an
            // edited box keeps its top-left corner but resizes to its new text.
            rect.leftTop = MagicTeacherCorrectEditView.RectData.RectItemData(left, top)
            rect.rightTop = MagicTeacherCorrectEditView.RectData.RectItemData(left + (points[2] - points[0]), top)
            rect.leftBottom = MagicTeacherCorrectEditView.RectData.RectItemData(left, top + (points[3] - points[1]))
            rect.rightBottom = MagicTeacherCorrectEditView.RectData.RectItemData(left + (points[2] - points[0]), top + (points[3] - points[1]))
            return rect
        }

    /**
     * Colour and hint are kept for the next box.
     */
    fun clearCorrectTextRect() {
        editing = null
        textContent = ""
        invalidate()
    }

    /**
     * Passing null stops editing but keeps the current text and colour.
     */
    fun setCorrectTextRectData(rect: TextRectData?) {
        editing = rect
        rect?.let {
            textContent = it.textContent
            textColor = it.textColor
        }
        invalidate()
    }

    fun setCorrectTextContent(content: String?) {
        textContent = content ?: ""
        invalidate()
    }

    fun setCorrectTextHint(hint: String?) {
        textHint = hint ?: ""
        invalidate()
    }

    fun setCorrectTextColor(@ColorInt color: Int) {
        textColor = color
        invalidate()
    }

    /**
     * The edit view is looked up by this id on each read of correctTextRectData and is found only
     * if it is in the same view tree.
     */
    fun setCorrectEditViewRes(@IdRes res: Int) {
        correctEditViewRes = res
    }

    fun setInputEditTextViewRes(@IdRes res: Int) {
        inputEditTextViewRes = res
    }

    fun setCorrectRectCloseDrawable(drawable: Drawable?) {
        closeDrawable = drawable
    }

    fun setCorrectRectCloseDrawableSize(sizeInDp: Float) {
        closeSize = dp(sizeInDp)
    }

    fun setCorrectRectColor(@ColorInt color: Int) {
        rectPaint.color = color
    }

    fun setCorrectRectMinSize(sizeInDp: Float) {
        rectMinSize = dp(sizeInDp)
    }

    fun setCorrectRectPadding(paddingInDp: Float) {
        rectPadding = dp(paddingInDp)
    }

    fun setCorrectRectWidth(widthInDp: Float) {
        rectPaint.strokeWidth = dp(widthInDp)
    }

    /**
     * This size also sets the box size, since textBox measures with it.
     */
    fun setInitialTextSize(sizeInDp: Float) {
        initialTextSize = dp(sizeInDp)
    }

    fun setInitialTopRatio(ratio: Float) {
        initialTopRatio = ratio
    }

    fun setOnCorrectRectDeleteClick(listener: OnCloseClickListener?) {
        closeListener = listener
    }

    fun setOnCorrectRectSelected(listener: OnRectSelectedListener?) {
        selectedListener = listener
    }

    /** The typed box on screen: centred, at initialTopRatio of the height. */
    private fun textBox(): RectF {
        // Setting the paint here also serves onDraw, which calls this first and then draws at this
        // size.
        textPaint.textSize = initialTextSize
        // split always returns at least one line, so maxOf below has an element.
        val lines = (textContent.ifEmpty { textHint }).split("\n")
        // Each side is at least rectMinSize: a 40 px line with 8 px padding measures 56 px, raised
        // to 90 px when 30 dp is 90 px.
        val textWidth = maxOf(lines.maxOf { textPaint.measureText(it) } + rectPadding * 2, rectMinSize)
        val textHeight = maxOf(lines.size * textPaint.fontSpacing + rectPadding * 2, rectMinSize)
        val left = (width - textWidth) / 2f
        val top = height * initialTopRatio
        return RectF(left, top, left + textWidth, top + textHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val box = textBox()
        val empty = textContent.isEmpty()
        // The hint is drawn in grey; the chosen colour applies only to typed text.
        textPaint.color = if (empty) Color.GRAY else textColor
        // The same baseline rule as the edit view's text rects, but with the padding in screen
        // pixels.
        var y = box.top + rectPadding - textPaint.ascent()
        (if (empty) textHint else textContent).split("\n").forEach { line ->
            canvas.drawText(line, box.left + rectPadding, y, textPaint)
            y += textPaint.fontSpacing
        }
        // The outline is always drawn here, not only when selected.
        canvas.drawRect(box, rectPaint)
        closeDrawable?.apply {
            setBounds(
                (box.right - closeSize / 2).toInt(), (box.top - closeSize / 2).toInt(),
                (box.right + closeSize / 2).toInt(), (box.top + closeSize / 2).toInt()
            )
            draw(canvas)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val box = textBox()
        val x = event.x
        val y = event.y
        // The close area reaches closeSize past the top-right corner in each direction and is
        // checked first, so a tap on that corner counts as close even inside the box.
        if (x in box.right - closeSize..box.right + closeSize && y in box.top - closeSize..box.top + closeSize) {
            closeListener?.onCloseClick(this, editing, inputEditTextViewRes, correctEditViewRes)
        } else if (box.contains(x, y)) {
            selectedListener?.onRectSelected(this, editing, inputEditTextViewRes)
        }
        // Every release is consumed and clicked, even outside the box.
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
