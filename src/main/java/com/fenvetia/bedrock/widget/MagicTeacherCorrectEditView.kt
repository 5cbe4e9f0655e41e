/*
 * Holds one bitmap and a list of RectData in image pixels, and keeps a single Matrix (imageMatrix)
 * that maps image pixels to view pixels. updateMatrix rebuilds that matrix whenever the image, the
 * view size or curScale changes. onDraw and correctImageBitmap both use drawRect, so the exported
 * bitmap shows the rects as the screen does, but without the outline and close icon. Touches are
 * handled on release, with each rect mapped to view space through the same matrix. The text and
 * doodle panels reach the matrix through mapToImagePoints and mapToViewPoints.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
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
 * 批改编辑区: the homework image (fit into the view, zoomed by curScale) with the correction rects
 * on it (text boxes and doodles, kept in image pixels). A tap selects a rect, a tap on its close
 * icon deletes it, a tap on a selected text rect asks for it to be edited.
 */
class MagicTeacherCorrectEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** A correction rect by its four corners, in image pixels. */
    open class RectData {
        var leftTop: RectItemData? = null
        var rightTop: RectItemData? = null
        var leftBottom: RectItemData? = null
        var rightBottom: RectItemData? = null

        class RectItemData(var x: Float, var y: Float)

        /**
         * Only leftTop and rightBottom are read here; rightTop and leftBottom are not, and a
         * missing corner counts as 0, so an unset rect is empty at the origin.
         */
        fun toRectF(): RectF = RectF(
            leftTop?.x ?: 0f, leftTop?.y ?: 0f,
            rightBottom?.x ?: 0f, rightBottom?.y ?: 0f
        )
    }

    fun interface RectClickListener {
        /**
         * needEdit is true only when an already selected text rect is tapped again; editTextId is
         * whatever was passed to setInputEditTextViewRes.
         */
        fun onRectClick(v: MagicTeacherCorrectEditView, rectData: RectData?, needEdit: Boolean, @IdRes editTextId: Int)
    }

    fun interface RectDeleteClickListener {
        /**
         * editViewId receives the id of this view.
         */
        fun onRectDelete(v: MagicTeacherCorrectEditView, rectData: RectData?, @IdRes editViewId: Int)
    }

    fun interface RectUnSelectedListener {
        fun onRectUnSelected(v: MagicTeacherCorrectEditView, rectData: RectData?, @IdRes editTextId: Int)
    }

    private var imageBitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val rects = ArrayList<RectData>()
    /**
     * The rect with the outline and close icon, matched by identity against the list; null when
     * none is selected.
     */
    private var selected: RectData? = null

    private var closeDrawable: Drawable? = null
    private var closeSize = dp(16f)
    private var rectMinSize = dp(30f)
    private var rectPadding = 0f
    private var minScale = 1f
    /**
     * Zoom on top of the fit-to-view scale; 1 shows the whole image.
     */
    private var curScale = 1f

    @IdRes
    private var inputEditTextViewRes = View.NO_ID

    private var rectClickListener: RectClickListener? = null
    private var rectDeleteListener: RectDeleteClickListener? = null
    private var rectUnSelectedListener: RectUnSelectedListener? = null

    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The rects on the image (the list itself). */
    val rectData: List<RectData> get() = rects

    /** The image with every rect drawn on it, at the image's own size; null without an image. */
    val correctImageBitmap: Bitmap?
        get() {
            val image = imageBitmap ?: return null
            val out = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            canvas.drawBitmap(image, 0f, 0f, null)
            // isSelected is false, so no outline is drawn; the text padding is still divided by
            // the screen scale, which keeps the text where it sat on screen.
            rects.forEach { drawRect(canvas, it, false) }
            return out
        }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageBitmap = bitmap
        // Rects are kept when the image changes.
        updateMatrix()
        invalidate()
    }

    fun setInitRectData(data: ArrayList<RectData>?) {
        rects.clear()
        data?.let { rects.addAll(it) }
        invalidate()
    }

    fun setCurScale(scale: Float) {
        // A minScale set later does not re-clamp this value; it only applies from the next call
        // here.
        curScale = scale.coerceAtLeast(minScale)
        updateMatrix()
        invalidate()
    }

    fun setMinScale(scale: Float) {
        minScale = scale
    }

    fun setIsUnselectAllRect(unselect: Boolean) {
        // Passing false does nothing, and clearing here sends no unselect callback.
        if (unselect && selected != null) {
            selected = null
            invalidate()
        }
    }

    /**
     * Like the other style setters below, this does not invalidate; the new value shows at the
     * next draw.
     */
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

    fun setInputEditTextViewRes(@IdRes res: Int) {
        inputEditTextViewRes = res
    }

    fun setOnCorrectRectClick(listener: RectClickListener?) {
        rectClickListener = listener
    }

    fun setOnCorrectRectDeleteClick(listener: RectDeleteClickListener?) {
        rectDeleteListener = listener
    }

    fun setOnCorrectRectUnSelected(listener: RectUnSelectedListener?) {
        rectUnSelectedListener = listener
    }

    fun addTextRect(rect: MagicTeacherCorrectTextPanelView.TextRectData) {
        rects.add(rect)
        invalidate()
    }

    fun addDoodleRect(rect: MagicTeacherCorrectDoodlePanelView.DoodleRectData) {
        rects.add(rect)
        invalidate()
    }

    /** A text rect edited in the text panel: shown with its new text (added if it is not on the image). */
    fun updateTextRect(rect: MagicTeacherCorrectTextPanelView.TextRectData) {
        // contains compares by identity, as RectData has no equals. A rect that the text panel
        // edited in place is already listed and is only redrawn; a new one is appended.
        if (!rects.contains(rect)) rects.add(rect)
        selected = null
        invalidate()
    }

    fun removeRect(rect: RectData) {
        // Removes by identity and calls no listener.
        rects.remove(rect)
        if (selected === rect) selected = null
        invalidate()
    }

    /** View points (x0, y0, x1, y1 ...) to image pixels; null without an image. */
    fun mapToImagePoints(points: FloatArray): FloatArray? {
        if (imageBitmap == null) return null
        val inverse = Matrix()
        // A matrix with a zero scale cannot be inverted, so this also returns null then.
        if (!imageMatrix.invert(inverse)) return null
        // Works on a copy, so the caller's array is left as it was.
        val out = points.copyOf()
        inverse.mapPoints(out)
        return out
    }

    /** Image pixels to view points. */
    fun mapToViewPoints(points: FloatArray): FloatArray {
        val out = points.copyOf()
        // With no image or no size the matrix is identity, so the points come back unchanged.
        imageMatrix.mapPoints(out)
        return out
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    private fun updateMatrix() {
        val image = imageBitmap
        imageMatrix.reset()
        // With no image or before layout, the matrix stays identity.
        if (image == null || width == 0 || height == 0) return
        // For a 1080x1920 view and a 2160x2880 image, the ratios are 0.5 and 0.667, so the fit is
        // 0.5 at curScale 1; the image shows as 1080x1440 and the next line shifts it down by 240.
        // At curScale 2 the offsets become -540 and -480, so the zoom stays centred.
        val fit = minOf(width.toFloat() / image.width, height.toFloat() / image.height) * curScale
        imageMatrix.postScale(fit, fit)
        imageMatrix.postTranslate((width - image.width * fit) / 2f, (height - image.height * fit) / 2f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = imageBitmap ?: return
        canvas.save()
        // Drawing under the matrix lets the image and rects use image pixels; the selection
        // outline's stroke is scaled along with them.
        canvas.concat(imageMatrix)
        canvas.drawBitmap(image, 0f, 0f, null)
        rects.forEach { drawRect(canvas, it, it === selected) }
        canvas.restore()
        // The close icon is drawn after restore, in view pixels, so it keeps closeSize at any
        // zoom; it is centred on the box's top-right corner.
        selected?.let { rect ->
            val box = viewRect(rect)
            closeDrawable?.apply {
                setBounds(
                    (box.right - closeSize / 2).toInt(), (box.top - closeSize / 2).toInt(),
                    (box.right + closeSize / 2).toInt(), (box.top + closeSize / 2).toInt()
                )
                draw(canvas)
            }
        }
    }

    private fun drawRect(canvas: Canvas, rect: RectData, isSelected: Boolean) {
        val box = rect.toRectF()
        // A doodle's bitmap is stretched to fill its box. A text rect is drawn line by line at its
        // own size in image pixels. Any other RectData gets only the outline when selected.
        when (rect) {
            is MagicTeacherCorrectDoodlePanelView.DoodleRectData ->
                rect.doodleImage?.let { canvas.drawBitmap(it, null, box, null) }
            is MagicTeacherCorrectTextPanelView.TextRectData -> {
                textPaint.color = rect.textColor
                textPaint.textSize = rect.textSize
                // mapRadius(1f) gives the current scale, so dividing turns the view-pixel
                // rectPadding into image pixels: 8 px at scale 0.5 becomes 16 image pixels, which
                // shows as 8 px on screen.
                val pad = rectPadding / imageMatrix.mapRadius(1f)
                // ascent is negative, so subtracting it puts the first baseline one ascent below
                // the padded top; each later line moves down by fontSpacing.
                var y = box.top + pad - textPaint.ascent()
                rect.textContent.split("\n").forEach { line ->
                    canvas.drawText(line, box.left + pad, y, textPaint)
                    y += textPaint.fontSpacing
                }
            }
        }
        if (isSelected) canvas.drawRect(box, rectPaint)
    }

    private fun viewRect(rect: RectData): RectF {
        val box = rect.toRectF()
        imageMatrix.mapRect(box)
        return box
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN makes the view receive the matching ACTION_UP, where the tap is
        // handled.
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(event)
        val x = event.x
        val y = event.y
        val current = selected
        if (current != null) {
            val box = viewRect(current)
            // The close area spans closeSize on each side of the top-right corner and is checked
            // before any rect, so a tap there deletes the selected rect rather than selecting the
            // one beneath it.
            val half = closeSize
            if (x in box.right - half..box.right + half && y in box.top - half..box.top + half) {
                // The rect is removed before the listener runs, so the listener finds it gone from
                // rectData.
                removeRect(current)
                rectDeleteListener?.onRectDelete(this, current, id)
                return true
            }
        }
        // Where boxes overlap, lastOrNull picks the latest-added rect, which is drawn on top. Each
        // box is widened by a quarter of rectMinSize on every side, so with 30 dp a box gets 7.5
        // dp of slack.
        val hit = rects.lastOrNull { viewRect(it).apply { inset(-rectMinSize / 4, -rectMinSize / 4) }.contains(x, y) }
        if (hit == null) {
            // A tap on empty space only deselects, and the callback runs only if something was
            // selected.
            if (current != null) {
                selected = null
                invalidate()
                rectUnSelectedListener?.onRectUnSelected(this, current, inputEditTextViewRes)
            }
            return true
        }
        // a second tap on a selected text rect opens it for editing
        val needEdit = hit === current && hit is MagicTeacherCorrectTextPanelView.TextRectData
        selected = hit
        invalidate()
        rectClickListener?.onRectClick(this, hit, needEdit, inputEditTextViewRes)
        // Fires the view's click, keeping accessibility in step with the handled tap.
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Converts dp to pixels with the current display metrics.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
