/*
 * Styles an MPAndroidChart RadarChart and installs a custom renderer that draws a circular web
 * with dashed rings, spokes, labels beside the outer vertices and a dot on every data point.
 * setItems turns RadarItems into one RadarDataSet plus a label formatter. updateEntries and
 * updateTitles replace only the data or only the labels, and each of the three ends with
 * invalidate so the chart redraws. The renderer gets each label from the x-axis formatter by
 * asking for index + 5, which TitleAxisFormatter maps back into the label list. The web and its
 * labels are fixed at five spokes, however many entries are set.
 */
package app.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.drawable.Drawable
import app.util2.ScreenUtils
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.renderer.RadarChartRenderer as ChartRadarRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.cos
import kotlin.math.sin

/**
 * 雷达图
 * 依赖MPAndroidChart库
 */
class RadarChartController(private val chart: RadarChart) {

    /**
     * Runs in the constructor, so the chart is styled and the custom renderer is installed before
     * any data arrives.
     */
    init {
        setupChart()
    }

    /**
     * 初始化雷达图样式
     */
    private fun setupChart() {
        val x: XAxis = chart.getXAxis()
        // Text size is 7 dp when ScreenUtils.hasNotchForApp() is true and 3 dp otherwise; drawWeb
        // reuses this size for its labels only in the second case.
        if (ScreenUtils.hasNotchForApp()) {
            x.setTextSize(ScreenUtils.dp2pxFromInt(7).toFloat())
        } else {
            x.setTextSize(ScreenUtils.dp2pxFromInt(3).toFloat())
        }
        x.setTextColor(Color.parseColor("#FF666666"))
        x.setDrawAxisLine(false)
        x.setDrawLabels(true)
        x.setLabelCount(5)
        x.setDrawGridLines(true)
        x.setGranularity(1f)
        x.setAxisMaximum(80f)
        x.setAxisMinimum(0.0f)

        val yAxis = chart.getYAxis()
        // A fixed 0 to 80 range sets the scale. drawDataSet places a value at (y - 0) * factor
        // from the center, so 80 lands on the outer circle and 40 lands halfway out.
        yAxis.setAxisMaximum(80f)
        yAxis.setAxisMinimum(0.0f)
        yAxis.setDrawLabels(false)
        // 关闭触摸交互
        chart.setTouchEnabled(false)
        // 禁用雷达图旋转
        chart.setRotationEnabled(false)
        // 关闭描述文字
        chart.getDescription().setEnabled(false)
        // 关闭图例
        chart.getLegend().setEnabled(false)
        chart.animateXY(0, 0)
        // Replaces the library renderer so that the drawWeb and drawDataSet below are used; it
        // shares the chart's own animator and view port handler.
        val renderer: RadarChartRenderer =
            RadarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler())
        chart.setRenderer(renderer)
    }

    /**
     * 设置雷达图数据
     *
     * @param dataList
     */
    private fun setChartData(dataList: List<RadarEntry>) {
        val set = RadarDataSet(dataList, "")
        set.setColor(Color.parseColor("#FFFF6954"))
        set.setFillColor(Color.parseColor("#4DFF6954"))
        set.setDrawValues(true)
        set.setDrawFilled(true)
        // An alpha of 90 is below 255, so drawDataSet also strokes the outline over the fill.
        set.setFillAlpha(90)
        set.setLineWidth(2f)
        set.setDrawHighlightCircleEnabled(true)
        set.setDrawHighlightIndicators(false)

        val sets: MutableList<IRadarDataSet> = ArrayList()
        sets.add(set)

        val data = RadarData(sets)
        data.setValueTextSize(8f)
        // The data-level setDrawValues applies to every set, so after this call the values stay
        // hidden despite the set's own true.
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        chart.setData(data)
    }

    /**
     * 设置坐标轴上的标签
     *
     * @param labels
     */
    private fun setAxisLabels(labels: List<String>) {
        // A new formatter holds the given list; drawWeb reads labels through it on the next draw.
        chart.getXAxis().setValueFormatter(TitleAxisFormatter(labels))
    }

    /**
     * 设置数据
     *
     * @param dataList
     */
    fun setItems(dataList: List<RadarItem>) {
        // Only this method writes items. Entries and labels are built in the same order, so label
        // i names the value at vertex i.
        items = dataList
        val labels: MutableList<String> = ArrayList()
        val entries: MutableList<RadarEntry> = ArrayList<RadarEntry>()
        val size = items.size
        for (i in 0..<size) {
            val item: RadarItem = items[i]
            entries.add(RadarEntry(item.getValue()))
            labels.add(item.getLabel())
        }
        setAxisLabels(labels)
        setChartData(entries)
        // 刷新数据
        chart.invalidate()
    }

    /**
     * 更新图表
     *
     * @param entries
     */
    fun updateEntries(entries: ArrayList<RadarEntry>) {
        // Replaces the values but keeps the current labels and leaves items unchanged.
        setChartData(entries)
        chart.invalidate()
    }

    /**
     * 更新图表标题
     *
     * @param titles
     */
    fun updateTitles(titles: List<String>) {
        // Replaces only the labels; the data set is untouched.
        setAxisLabels(titles)
        chart.invalidate()
    }

    //标题格式化
    class TitleAxisFormatter(private val labels: List<String>) : ValueFormatter() {

        /**
         * A value below 5 gives an empty label. A value v gives labels[v % size]. The renderer
         * asks for index + 5, so with five labels, vertex 2 asks for 7 and gets labels[2]. With
         * six labels, vertex 0 gets labels[5]. An empty list gives an empty label for every
         * value.
         */
        override fun getFormattedValue(value: Float): String {
            if (value < 5 || labels.isEmpty()) return ""
            return labels[(value.toInt()) % labels.size]
        }
    }

    /**
     * Plain mutable holder. A new item has an empty label and the value 0, and a list whose values
     * are all 0 draws no data area, because isDataEmpty reports it as empty.
     */
    class RadarItem {
        private var label: String = ""
        private var value = 0f

        fun getLabel(): String {
            return label
        }

        fun getValue(): Float {
            return value
        }

        fun setLabel(label: String) {
            this.label = label
        }

        fun setValue(value: Float) {
            this.value = value
        }
    }

    /**
     * Initialized in declaration order, after the init block has run; setupChart never reads it.
     */
    private var items: List<RadarItem> = ArrayList()

    /**
     * Replaces the library's web and data drawing with circular rings, five fixed spokes and
     * dotted vertices; it is built with the chart's animator and view port handler, as setupChart
     * does.
     */
    class RadarChartRenderer(
        chart: RadarChart?,
        animator: ChartAnimator?,
        viewPortHandler: ViewPortHandler?
    ) : ChartRadarRenderer(chart, animator, viewPortHandler) {
        // Dashed stroke for the three inner rings.
        private var webPaint =
            Paint(Paint.ANTI_ALIAS_FLAG)
        // Solid stroke for the outer circle and the spokes. drawWeb sets its width to 5 and then 1
        // on every draw, so any width set through setOutlinePaint is overwritten.
        private var outlinePaint =
            Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            // The STROKE set on the next call replaces this FILL, so the paint draws outlines.
            webPaint!!.setStyle(Paint.Style.FILL)
            //            基准网的
            webPaint!!.setStyle(Paint.Style.STROKE)
            // 设置虚线样式的画笔
            val dashPathEffect: PathEffect =
                DashPathEffect(floatArrayOf(10f, 10f), 0f)
            webPaint!!.setPathEffect(dashPathEffect)
            webPaint!!.setColor(Color.parseColor("#FFFFD6D0")) // 设置线条颜色
            webPaint!!.setStrokeWidth(2f) // 设置线条宽度


            //轮廓线条样式.
            outlinePaint!!.setStyle(Paint.Style.FILL)
            outlinePaint!!.setStyle(Paint.Style.STROKE)
            outlinePaint!!.setColor(Color.parseColor("#FFFFD6D0")) // 设置线条颜色
            outlinePaint!!.setStrokeWidth(5f) // 设置线条宽度
        }


        // Draws a filled dot of radius 8 px at each vertex, then a white 2 px ring of the same
        // radius over its edge; one paint is created per vertex and reused for both passes.
        private fun drawHighlightPoints(c: Canvas, vertices: List<MPPointF>) {
            for (vertex in vertices) {
                val circlePaint = Paint()
                circlePaint.setColor(Color.parseColor("#FFFF6954")) // 圆圈颜色
                circlePaint.setStyle(Paint.Style.FILL)
                circlePaint.setAntiAlias(true)
                val cx: Float = vertex.x
                val cy: Float = vertex.y
                c.drawCircle(cx, cy, 8f, circlePaint)
                circlePaint.setColor(Color.WHITE) // 边框颜色
                circlePaint.setStyle(Paint.Style.STROKE)
                circlePaint.setStrokeWidth(2f)
                c.drawCircle(cx, cy, 8f, circlePaint)
            }
        }

        /**
         * 设置画笔样式，可自定义
         */
        fun setWebPaint(webPaint: Paint) {
            // The given paint itself is used from the next draw on.
            this.webPaint = webPaint
        }

        fun setOutlinePaint(outlinePaint: Paint) {
            this.outlinePaint = outlinePaint
        }

        fun getWebPaint(): Paint {
            return webPaint
        }

        fun getOutlinePaint(): Paint {
            return outlinePaint
        }

        /**
         * 外部框的半径，需要偏移的时候调整4 4/5 3/5 2/5 值
         */
        override fun drawWeb(c: Canvas) {
            val center: MPPointF = mChart.getCenter()

            val r = mChart.getRadius()
            //外圈
            outlinePaint!!.setStrokeWidth(5f)
            // The outer circle uses the full radius. With r = 200 px the dashed rings sit at 160,
            // 120 and 80 px, which on the 0 to 80 axis are the values 64, 48 and 32.
            val outerRadius: Float =
                r * 5 / 5
            c.drawCircle(center.x, center.y, outerRadius, outlinePaint!!)
            //内部的虚线圆
            c.drawCircle(center.x, center.y, r * 4 / 5, webPaint!!)
            c.drawCircle(center.x, center.y, r * 3 / 5, webPaint!!)
            c.drawCircle(center.x, center.y, r * 2 / 5, webPaint!!)
            // 绘制一条线贯穿圆心和每个点
            outlinePaint!!.setStrokeWidth(1f)
            // Spokes go to the five vertices from computePolygonVertices, starting straight up and
            // 72° apart, whatever the entry count.
            val outerPoints: MutableList<MPPointF> =
                computePolygonVertices(center.x, center.y, outerRadius)
            for (point in outerPoints) {
                c.drawLine(center.x, center.y, point.x, point.y, outlinePaint!!)
            }

            // 在每个顶点外侧绘制标签，按顶点位置偏移
            for (index in outerPoints.indices) {
                val point: MPPointF = outerPoints[index]
                // The label comes through the current x-axis formatter, so it follows the last
                // setAxisLabels call.
                val label: String = mChart.getXAxis().getValueFormatter().getFormattedValue(index + 5f)
                var labelX: Float = point.x
                var labelY: Float = point.y
                val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                if (ScreenUtils.hasNotchForApp()) {
                    textPaint.setTextSize(ScreenUtils.dp2pxFromInt(10).toFloat())
                } else {
                    textPaint.setTextSize(mChart.getXAxis().getTextSize())
                }
                textPaint.setColor(mChart.getXAxis().getTextColor())
                textPaint.setTextAlign(Paint.Align.CENTER)
                val textWidth = textPaint.measureText(label)
                val textHeight = textPaint.descent() - textPaint.ascent()
                // By default the baseline sits 2/3 of the text height above the vertex; only
                // vertex 0, at the top, keeps this.
                var offsetY = labelY - 2.0f * textHeight / 3.0f
                val gap = r / 5
                // Vertices 1 to 4 lie upper right, lower right, lower left and upper left. With r
                // = 200, gap is 40. Vertex 1 moves right by 40 + width/3 with its baseline on the
                // vertex. Vertices 2 and 3 drop by height + 40 and move 40 right or left.
                if (index == 1) {
                    labelX = labelX + gap + textWidth / 3
                    offsetY = labelY
                }
                if (index == 2) {
                    offsetY = labelY + textHeight + gap
                    labelX += gap
                }
                if (index == 3) {
                    offsetY = textHeight + labelY + gap
                    labelX -= gap
                }
                // Vertex 4 moves left by gap + width/3 and keeps the vertex y as its baseline,
                // because the else branch that applies offsetY runs for every other index.
                if (index == 4) {
                    labelX = labelX - gap - textWidth / 3
                } else {
                    labelY = offsetY
                }
                c.drawText(label, labelX, labelY, textPaint)
            }
        }

        /**
         * 绘制数据区域，并在每个数据点上画圆点
         */
        override fun drawDataSet(canvas: Canvas, dataSet: IRadarDataSet, maxEntryCount: Int) {
            // When no entry is above 0, neither the area nor the dots are drawn.
            if (isDataEmpty(dataSet)) {
                return
            }
            val phaseX = mAnimator.getPhaseX()
            val phaseY = mAnimator.getPhaseY()
            // sliceAngle is 360 divided by the entry count. The points line up with the five fixed
            // spokes only with five entries (72°) and a rotation angle of 270°.
            val sliceAngle = mChart.getSliceAngle()
            val factor = mChart.getFactor()
            val centerOffsets: MPPointF = mChart.getCenterOffsets()
            // This single point object is reused for every entry, so each kept vertex is copied
            // into a new MPPointF.
            val point: MPPointF = MPPointF.getInstance(0f, 0f)
            val surface: Path = mDrawDataSetSurfacePathBuffer
            surface.reset()
            val dataPoints: MutableList<MPPointF> = ArrayList()
            val entryCount = dataSet.getEntryCount()
            var hasStarted = false
            for (j in 0 until entryCount) {
                mRenderPaint.setColor(dataSet.getColor(j))
                // Each vertex lies (y - yChartMin) * factor from the center, at the angle j *
                // sliceAngle + rotation; the distance is scaled by the animator's phaseY and the
                // angle step by its phaseX.
                Utils.getPosition(
                    centerOffsets,
                    (dataSet.getEntryForIndex(j).getY() - mChart.getYChartMin()) * factor * phaseY,
                    j * sliceAngle * phaseX + mChart.getRotationAngle(),
                    point
                )
                // A point with a NaN x is left out of both the path and the dots, and the path
                // joins the next valid point.
                if (!point.x.isNaN()) {
                    dataPoints.add(MPPointF(point.x, point.y))
                    if (!hasStarted) {
                        surface.moveTo(point.x, point.y)
                        hasStarted = true
                    } else {
                        surface.lineTo(point.x, point.y)
                    }
                }
            }
            // maxEntryCount comes from the largest set. With the single set built in setChartData
            // the counts are equal, so this branch is skipped.
            if (dataSet.getEntryCount() > maxEntryCount) {
                surface.lineTo(centerOffsets.x, centerOffsets.y)
            }
            surface.close()
            if (dataSet.isDrawFilledEnabled()) {
                // A fill drawable, when one is set, takes the place of the fill color and alpha.
                val drawable: Drawable? = dataSet.getFillDrawable()
                if (drawable != null) {
                    drawFilledPath(canvas, surface, drawable)
                } else {
                    drawFilledPath(canvas, surface, dataSet.getFillColor(), dataSet.getFillAlpha())
                }
            }
            mRenderPaint.setStrokeWidth(dataSet.getLineWidth())
            mRenderPaint.setStyle(Paint.Style.STROKE)
            // The outline is stroked unless the fill is opaque. Here the alpha is 90, so the
            // outline is drawn with the set's color and a line width of 2.
            if (!dataSet.isDrawFilledEnabled() || dataSet.getFillAlpha() < 255) {
                canvas.drawPath(surface, mRenderPaint)
            }
            // dataPoints holds its own copies, so recycling point here leaves the dots' positions
            // intact.
            MPPointF.recycleInstance(centerOffsets)
            MPPointF.recycleInstance(point)
            drawHighlightPoints(canvas, dataPoints)
        }

        //判断是否所有数据都不大于0，是则返回true，反之false
        fun isDataEmpty(dataSet: IRadarDataSet): Boolean {
            var allZero = true
            val entryCount = dataSet.getEntryCount()
            var i = 0
            while (i < entryCount) {
                mRenderPaint.setColor(dataSet.getColor(i)) //设置当前的项的画笔颜色
                if (dataSet.getEntryForIndex(i).getY() > 0) {
                    allZero = false
                    break
                }
                i++
            }
            return allZero
        }

        /**
         * 传入中心点坐标和半径，返回正五边形的顶点列表
         *
         * @param centerX 中心点 x 坐标
         * @param centerY 中心点 y 坐标
         * @param radius  多边形半径
         * @return 多边形顶点列表
         */
        fun computePolygonVertices(
            centerX: Float,
            centerY: Float,
            radius: Float
        ): MutableList<MPPointF> {
            // Always returns exactly five vertices, whatever the entry count.
            val vertices: MutableList<MPPointF> = ArrayList<MPPointF>()
            val angleStep = 360.0f / 5
            // 从正上方开始计算第一个顶点
            val startAngle = 270.0
            // In screen coordinates y grows downward, so 270° gives (centerX, centerY - radius),
            // the top of the circle.
            val startX = cos(Math.toRadians(startAngle)).toFloat() * radius + centerX
            val startY = sin(Math.toRadians(startAngle)).toFloat() * radius + centerY
            vertices.add(MPPointF(startX, startY))

            // 计算其余顶点
            for (i in 1..<5) {
                // The angles 342°, 54°, 126° and 198° follow clockwise on screen; with radius 100
                // about (0, 0), vertex 1 lies near (95.1, -30.9).
                val angle = i * angleStep + 270.0f
                val x = cos(Math.toRadians(angle.toDouble())).toFloat() * radius + centerX
                val y = sin(Math.toRadians(angle.toDouble())).toFloat() * radius + centerY
                vertices.add(MPPointF(x, y))
            }

            return vertices
        }
    }
}
