/*
 * Lets the user draw pen strokes and erase them over a transparent layer, then exports the marks
 * as a cropped image with image-space corners. Touch events build a Path: pen strokes are drawn
 * live in onDraw and written into an offscreen bitmap on lift, while eraser strokes clear pixels
 * in that bitmap as the finger moves. Each committed path is kept with its own Paint, so the
 * bitmap can be rebuilt after a resize. doodleRectData bounds those paths, pads and shifts the
 * box, and maps its corners through the edit view linked by setCorrectEditViewRes; without that
 * link it returns null.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

/**
 * 批注涂鸦板视图（输出带透明通道的矩形图片）
 */
class MagicTeacherCorrectDoodlePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only these two strings are accepted by setCorrectDoodleTouchMode; any other value is
     * ignored.
     */
    companion object {
        const val PEN_MODE = "PEN"
        const val ERASER_MODE = "ERASER"
    }

    // 数据
    private val doodlePaths = mutableListOf<DoodlePath>()
    private var doodleBitmap: Bitmap? = null // 离屏缓冲区内抠橡皮，保证背景透明
    /**
     * Draws into doodleBitmap; onSizeChanged replaces both together.
     */
    private var doodleCanvas: Canvas? = null

    // 触摸状态
    private var currentPath: Path? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * In pixels, computed once from the display density at construction.
     */
    private var minRectSize = dpToPx(40f) // 矩形最小尺寸，40dp

    @Transient
    private var correctEditView: MagicTeacherCorrectEditView? = null

    @IdRes
    private var correctEditViewRes: Int = View.NO_ID

    // ====================================================
    // 下面部分属性为主要保存的数据
    // ====================================================

    /** 触摸模式（涂鸦/橡皮）。*/
    private var touchMode = PEN_MODE

    /** 涂鸦/橡皮粗细。*/
    private var doodleThick: Float = 20f

    /** 批注颜色（仅笔视式生效）。 */
    @androidx.annotation.ColorInt
    private var doodleColor = Color.BLACK

    val mDoodleColor get() = doodleColor
    val mDoodleThick get() = doodleThick
    val mDoodleTouchMode get() = touchMode

    // Paints
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * Copies strokePaint on first use, keeping its round cap and join; CLEAR turns covered pixels
     * transparent instead of painting them.
     */
    private val eraserPaint: Paint by lazy {
        Paint(strokePaint).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            color = Color.TRANSPARENT
        }
    }

    // 橡皮擦辅助光标画笔
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
        strokeWidth = 2f
    }

    /**
     * Each committed stroke holds its own Paint copy, so later changes to the shared paints leave
     * it unchanged.
     */
    data class DoodlePath(val path: Path, val paint: Paint)

    /**
     * 数据简述：
     * - 判空处理：
     *   - 没有任何笔迹批注时返回 null
     * - 矩形判定条件：
     *   - 矩形图片内部宽为涂鸦元素的最大/最小的两个 X 坐标，如果宽小于 minRectSize，则以中点向两边扩展
     *   - 矩形图片内部高为涂鸦元素的最大/最小的两个 Y 坐标，如果高小于 minRectSize，则以中点向两边扩展
     * - 矩形图片超限处理：
     *   - 如果扩展后的矩形图片上下左右超出了当前批注板的边界，则向边界方向整体移动直至边界
     */
    class DoodleRectData : MagicTeacherCorrectEditView.RectData() {
        @Transient
        var doodleImage: Bitmap? = null
    }

    /**
     * Recomputed on every read, and each read allocates a new bitmap.
     */
    val doodleRectData: DoodleRectData?
        get() {
            if (doodlePaths.isEmpty() || doodleBitmap == null) return null
            // Pen paints have a null xfermode and eraser paints have CLEAR, so a history made only
            // of erasures gives null.
            if (doodlePaths.none { (it.paint.xfermode == null) }) return null
            val coordinateSource = getCoordinateSource() ?: return null

            // 1.获取批注元素的最小外包矩形
            val rectF = RectF()
            doodlePaths.forEachIndexed { index, doodleRect ->
                val path = doodleRect.path
                val doodlePaint = doodleRect.paint
                val itemRectF = RectF()
                path.computeBounds(itemRectF, true)
                // computeBounds covers only the geometry; a negative inset of half the stroke
                // width adds the stroke's edge, e.g. width 20 grows the box by 10 px on each side.
                itemRectF.inset(-(doodlePaint.strokeWidth / 2), -(doodlePaint.strokeWidth / 2))
                // Eraser paths are merged into the box as well as pen paths.
                if (index == 0) {
                    rectF.set(itemRectF)
                } else {
                    rectF.union(itemRectF)
                }
            }

            if (rectF.width() <= 0 || rectF.height() <= 0) {
                return null
            }

            // 2.优化批注矩形，处理边界情况
            // 2.1 判断最小边界
            val minSize = minRectSize
            // Pads a too-small side evenly around its center, e.g. minSize 80 and width 30 give 25
            // px on each side.
            val redundantWidth = minSize - rectF.width()
            if (redundantWidth > 0) {
                rectF.inset(-redundantWidth / 2f, 0f)
            }
            val redundantHeight = minSize - rectF.height()
            if (redundantHeight > 0) {
                rectF.inset(0f, -redundantHeight / 2f)
            }
            // 2.2 处理超限情况
            var dx = 0f
            var dy = 0f
            if (rectF.left < 0) {
                dx = -rectF.left
            } else if (rectF.right > width) {
                dx = width - rectF.right
            }
            if (rectF.top < 0) {
                dy = -rectF.top
            } else if (rectF.bottom > height) {
                dy = height - rectF.bottom
            }
            rectF.offset(dx, dy)

            // Converts view coordinates into image coordinates in the order left, top, right,
            // bottom; a null mapping aborts the export.
            val imagePoints = coordinateSource.mapToImagePoints(
                floatArrayOf(
                    rectF.left,
                    rectF.top,
                    rectF.right,
                    rectF.bottom
                )
            ) ?: return null
            // Sizes are truncated to whole pixels.
            val newBitmap = Bitmap.createBitmap(
                rectF.width().toInt(),
                rectF.height().toInt(),
                Bitmap.Config.ARGB_8888
            )
            val newCanvas = Canvas(newBitmap)
            // Moves the box's top-left corner to the bitmap origin.
            newCanvas.translate(-rectF.left, -rectF.top)
            // Replays the stored paths in order instead of copying doodleBitmap, so erasures also
            // cut into this copy.
            doodlePaths.forEach {
                newCanvas.drawPath(it.path, it.paint)
            }
            val doodleRectData = DoodleRectData()
            doodleRectData.doodleImage = newBitmap
            // The four corners reuse two x values and two y values, so the box stays axis-aligned
            // in image space.
            doodleRectData.leftTop = MagicTeacherCorrectEditView.RectData.RectItemData(
                imagePoints[0],
                imagePoints[1]
            )
            doodleRectData.rightTop = MagicTeacherCorrectEditView.RectData.RectItemData(
                imagePoints[2],
                imagePoints[1]
            )
            doodleRectData.leftBottom = MagicTeacherCorrectEditView.RectData.RectItemData(
                imagePoints[0],
                imagePoints[3]
            )
            doodleRectData.rightBottom = MagicTeacherCorrectEditView.RectData.RectItemData(
                imagePoints[2],
                imagePoints[3]
            )
            return doodleRectData
        }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * Pen strokes reach the buffer only here; eraser strokes were already cleared during moves, so
     * drawing again just repeats the clear.
     */
    private fun commitPath() {
        currentPath?.let { p ->
            val paint = if (touchMode == PEN_MODE) {
                Paint(strokePaint).apply {
                    strokeWidth = doodleThick
                    color = doodleColor
                    xfermode = null
                }.also {
                    doodleCanvas?.drawPath(p, it)
                }
            } else {
                Paint(eraserPaint).apply {
                    strokeWidth = doodleThick
                }.also {
                    doodleCanvas?.drawPath(p, it)
                }
            }
            doodlePaths.add(DoodlePath(p, paint))
        }
        // With no active path, onDraw goes back to the centered size preview.
        currentPath = null
    }

    /**
     * Order matters: each eraser stroke removes only what was drawn before it.
     */
    private fun redrawAll() {
        doodleCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        doodlePaths.forEach { dp ->
            doodleCanvas?.drawPath(dp.path, dp.paint)
        }
        invalidate()
    }

    private fun startPath(x: Float, y: Float) {
        // The zero-length line keeps a tap with no movement from being an empty path; the round
        // cap draws it as a dot.
        currentPath = Path().apply { moveTo(x, y); lineTo(x, y) }
        lastX = x
        lastY = y
    }

    /**
     * Resolves the linked view through the root view once and caches it; an unset id or a view of
     * another type gives null.
     */
    private fun getCoordinateSource(): MagicTeacherCorrectEditView? {
        correctEditView?.let { return it }
        if (correctEditViewRes == View.NO_ID) {
            System.err.println("The resource ID for MagicTeacherCorrectEditView has not been set. Use setCorrectEditViewRes().")
            return null
        }
        val target = rootView?.findViewById<View?>(correctEditViewRes)
        val targetView = target as? MagicTeacherCorrectEditView
        if (targetView == null) {
            return null
        }
        correctEditView = targetView
        return targetView
    }

    /**
     * Clears committed strokes only; a stroke in progress is still committed on lift.
     */
    fun clearDoodle() {
        doodlePaths.clear()
        doodleCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The buffer goes first, and anything in progress is overlaid on it.
        doodleBitmap?.let { bmp -> canvas.drawBitmap(bmp, 0f, 0f, null) }
        currentPath?.let { p ->
            if (touchMode == PEN_MODE) {
                // A pen stroke in progress is not in the buffer yet, so it is drawn here with the
                // shared paint.
                strokePaint.strokeWidth = doodleThick
                strokePaint.color = doodleColor
                strokePaint.xfermode = null
                canvas.drawPath(p, strokePaint)
            } else {
                val radius = doodleThick / 2f
                // While erasing, a circle whose diameter equals the thickness follows the last
                // touch point.
                canvas.drawCircle(lastX, lastY, radius, guidePaint)
            }
        } ?: run {
            // When idle, a centered circle previews the current thickness.
            if (doodleThick > 0) {
                canvas.drawCircle(width / 2f, height / 2f, doodleThick / 2f, guidePaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size keeps the old buffer; otherwise a new one is made and rebuilt from the
        // stored paths.
        if (w > 0 && h > 0) {
            doodleBitmap?.recycle()
            doodleBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            doodleCanvas = Canvas(doodleBitmap!!)
            redrawAll()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 禁止父容器拦截触摸
                parent.requestDisallowInterceptTouchEvent(true)
                startPath(x, y)
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // The previous point is the control and the midpoint is the end, which smooths the
                // line, e.g. last (10,10) and now (20,30) end at (15,20).
                currentPath?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                if (touchMode == ERASER_MODE) {
                    eraserPaint.strokeWidth = doodleThick
                    // Redraws the whole eraser path so far on each move, clearing the buffer live.
                    doodleCanvas?.drawPath(currentPath!!, eraserPaint)
                }
                lastX = x
                lastY = y
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Gives interception back to the parent once the gesture ends.
                parent.requestDisallowInterceptTouchEvent(false)
                commitPath()
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** 设置批注颜色（仅选笔操作生效）。 */
    fun setCorrectDoodleColor(@ColorInt color: Int) {
        doodleColor = color
    }

    /**
     * 修改批注笔刷/橡皮的粗细。
     * @param thick 单位：像素。
     */
    fun setCorrectDoodleThick(thick: Float) {
        // Held at 1 px or more; the invalidate refreshes the size preview.
        doodleThick = thick.coerceAtLeast(1f)
        invalidate()
    }

    /**
     * 设置指定模式的触摸模式（涂鸦/橡皮）。
     */
    fun setCorrectDoodleTouchMode(mode: String) {
        if (mode != PEN_MODE && mode != ERASER_MODE) return
        touchMode = mode
    }

    /**
     * 联动作业图片编辑视图。必须设置才能输出矩形图片。
     */
    fun setCorrectEditViewRes(@IdRes resId: Int) {
        if (correctEditViewRes != resId) {
            correctEditViewRes = resId
            // Dropping the cached view forces a new lookup on the next export.
            correctEditView = null
        }
    }
}
