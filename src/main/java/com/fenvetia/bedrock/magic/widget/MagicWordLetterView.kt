/*
 * Draws a word one character at a time on four short guide strokes, with per-letter colors and
 * per-letter scale animations. A setter stores the text, lowercased and, in some setters, joined
 * with spaces. It then resets the animators, scales and colors, seeds colors from vowel or
 * syllable indices, and requests layout and a redraw. onMeasure and onDraw walk the same text with
 * the same per-character widths, so the measured width and the drawn layout agree.
 * highlightLetter, setLetterColor and the grow and shrink calls then change single indices, and
 * each change ends in invalidate so onDraw picks up the new state.
 */
package com.fenvetia.bedrock.magic.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import app.constants.magic.letter.rules.ColorRules
import kotlin.math.max

/**
 * 可以高亮指定字母的单词视图，带有音素分割线
 */
class MagicWordLetterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Read once at construction. defaultColor is used for any index with no entry in letterColors,
     * and highlightColor is what the setters give to vowel indices.
     */
    private val defaultColor = ColorRules.instance.defaultColor()
    private val highlightColor = ColorRules.instance.highlightColor()
    private val textPaint: Paint
    private val linePaint: Paint
    private val dashPaint: Paint
    private val spacePaint: Paint

    /**
     * Raw pixels, not multiplied by density, so the gap between letters does not grow with screen
     * density.
     */
    private val letterSpacing: Float
    private val density: Float
    private val underlineLength: Float
    private val cornerRadius: Float


    // 音素线间距
    private val unitSize: Float
    /**
     * All four offsets are measured down from paddingTop, one unitSize apart; at density 2 they
     * are 10, 34, 58 and 82 px.
     */
    private val smallGap: Float
    private val topLineOffset: Float
    private val secondLineOffset: Float
    private val thirdLineOffset: Float
    private val fourthLineOffset: Float

    // 单词长度阈值（用于动态测量）
    private val smallThreshold: Float
    /**
     * These are dp values that init multiplies by density to get the pixel size limits below.
     */
    private val mediumThreshold: Float
    private val largeThreshold: Float

    // 存储每个字母的颜色（值替换）
    private val letterColors = mutableMapOf<Int, Int>()

    // 字母的缩放比例缓存，用于动画的属性，这里初始化为默认。
    private val letterScales = mutableMapOf<Int, Float>()

    // 每个字母当前的缩放动画
    private val letterAnimators = mutableMapOf<Int, ValueAnimator>()

    // 当前显示的单词
    private var currentWord: String = ""

    /**
     * Read-only view of the stored text; every setter stores it lowercased, and all index checks
     * run against it.
     */
    val word: String
        get() = currentWord

    /**
     * Pixel sizes, computed as the dp thresholds times density, e.g. minHeight is 120 px and
     * minWidth is 260 px at density 2.
     */
    private val minHeight: Int
    private val minWidth: Int
    private val maxWidth: Int

    // 计算字体大小
    private val upperTextSize: Float
    /**
     * Text size chosen so that the height of a lowercase "x" equals one unitSize, filling the band
     * between the dashed second line and the baseline.
     */
    private val lowerTextSize: Float

    init {
        // A single paint is shared by measuring and drawing, and its textSize is reassigned per
        // character, so every measureText call must follow the size assignment for that character.
        textPaint = Paint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            this.color = defaultColor
            isFakeBoldText = true
        }

        // 分割线画笔
        linePaint = Paint().apply {
            isAntiAlias = true
            this.color = Color.parseColor("#CCCCCC")
            strokeWidth = 2f
            style = Paint.Style.STROKE
        }

        // Dashes of 8 px followed by gaps of 4 px, in raw pixels.
        dashPaint = Paint().apply {
            isAntiAlias = true
            this.color = Color.parseColor("#DDDDDD")
            strokeWidth = 1.5f
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(8f, 4f), 0f)
        }

        // 空格标记画笔
        spacePaint = Paint().apply {
            isAntiAlias = true
            this.color = Color.parseColor("#BBBBBB")
            style = Paint.Style.FILL
        }

        letterSpacing = 10f  // 字母间距
        density = context.resources.displayMetrics.density
        underlineLength = 4f * density  // 分割线长度
        cornerRadius = 12f

        val basePadding = 5f
        unitSize = 12f * density        // 每个音素线之间的单位距离

        // 音素线位置
        smallGap = (basePadding * density)  // 第一条线与顶部的距离
        // Example at density 2: smallGap is 10 px and unitSize is 24 px, so the lines fall at 10,
        // 34, 58 and 82 px.
        topLineOffset = smallGap         // 第一条线位置（上线）
        secondLineOffset = topLineOffset + unitSize      // 第二条线位置（虚线）
        thirdLineOffset = topLineOffset + unitSize * 2   // 第三条线位置（中线，更粗）
        fourthLineOffset = topLineOffset + unitSize * 3  // 第四条线位置（下线）

        // 单词长度阈值（dp 单位）
        smallThreshold = 60f   // 短单词阈值
        mediumThreshold = 130f // 中等长度单词阈值
        largeThreshold = 200f  // 长单词阈值

        // 单词显示区域最小高度 (dp)
        minHeight = (smallThreshold * density).toInt()

        // 单词显示区域宽度范围 (dp)
        minWidth = (mediumThreshold * density).toInt()
        maxWidth = (largeThreshold * density).toInt()


        // 大写字母字体大小 - 填满第一行和第三行之间
        val upperLetterHeight = unitSize * 2
        // Starts from a trial size, reads the ascent at that size, and then rescales, because the
        // ascent grows linearly with text size.
        textPaint.textSize = upperLetterHeight * 1.4f  // 稍微放大一点
        val upperBounds = textPaint.fontMetrics
        val upperAscent = -upperBounds.ascent // 取正值
        // After this scaling the ascent equals two units, so capitals reach from the baseline on
        // the third line up to the first line.
        upperTextSize = textPaint.textSize * (upperLetterHeight / upperAscent)

        textPaint.textSize = unitSize * 2
        val lowerBounds = Rect()
        textPaint.getTextBounds("x", 0, 1, lowerBounds)
        // Same idea as above: if "x" measured 20 px at a trial size of 48 px with a unit of 24 px,
        // the size becomes 48 * 24 / 20 = 57.6.
        lowerTextSize = textPaint.textSize * (unitSize / lowerBounds.height())

        // 确保初始状态下字体大小正确
        textPaint.textSize = upperTextSize
    }

    // 抽提：绘制引导线
    private fun drawGuideLines(canvas: Canvas, underlineStartX: Float, underlineEndX: Float) {
        // Draws only between the given x bounds, so each call produces one short segment of every
        // guide line under a single letter.
        val topOfWord = paddingTop.toFloat()
        // 添加音素分割线
        val topY = topOfWord + topLineOffset
        canvas.drawLine(underlineStartX, topY, underlineEndX, topY, linePaint)

        val secondY = topOfWord + secondLineOffset
        canvas.drawLine(underlineStartX, secondY, underlineEndX, secondY, dashPaint)

        val thirdY = topOfWord + thirdLineOffset
        // Copies linePaint on each call so the thicker baseline stroke does not change the shared
        // paint used for the other lines.
        val midLinePaint = Paint(linePaint).apply { strokeWidth = 3f }
        canvas.drawLine(underlineStartX, thirdY, underlineEndX, thirdY, midLinePaint)

        val fourthY = topOfWord + fourthLineOffset
        canvas.drawLine(underlineStartX, fourthY, underlineEndX, fourthY, linePaint)
    }


    /**
     * Stores the animated scale in the cache that onDraw reads and requests a redraw; it has the
     * same body as onShrinkUpdate.
     */
    private fun onGrowUpdate(letterIndex: Int, anim: ValueAnimator) {
        val animatedValue = anim.animatedValue as Float
        letterScales[letterIndex] = animatedValue
        invalidate()
    }

    /**
     * Called by every word setter before clearing letterScales, so no running animator can write a
     * scale for an index of the previous word.
     */
    private fun cancelLetterAnimators() {
        letterAnimators.values.forEach { it.cancel() }
        letterAnimators.clear()
    }

    private fun onShrinkUpdate(letterIndex: Int, anim: ValueAnimator) {
        val animatedValue = anim.animatedValue as Float
        letterScales[letterIndex] = animatedValue
        invalidate()
    }

    // 清除所有字母颜色
    fun clearLetterColors() {
        // This also removes the vowel or syllable colors the setters assigned, so every letter
        // falls back to defaultColor.
        letterColors.clear()
        invalidate()
    }

    // 纯逻辑方法：高亮指定索引的字母
    // 可指定颜色，不指定则保持当前颜色
    fun highlightLetter(index: Int, color: Int? = null) {
        // An out-of-range index does nothing. A null color keeps any existing entry, including a
        // vowel highlight.
        if (index in word.indices) {
            color?.let { setLetterColor(index, it) }
            growLetter(index)
        }
    }

    // 纯逻辑方法：取消字母高亮
    fun unhighlightLetter(index: Int, clearColor: Boolean = false) {
        // With clearColor, the index loses its entry and draws in defaultColor, even if a setter
        // had colored it as a vowel.
        if (index in word.indices) {
            if (clearColor) {
                letterColors.remove(index)
            }
            shrinkLetter(index)
        }
    }

    // 当前单词的字母数
    val letterCount: Int
        get() = word.length

    // 放大指定字母
    fun growLetter(
        index: Int,
        maxScale: Float = 1.2f,
        duration: Long = 300
    ) {
        if (index in word.indices) {
            // Starts from the cached scale, so a grow that interrupts a shrink continues from
            // where the letter is now instead of jumping back.
            val currentScale = letterScales[index] ?: 1f
            val anim = ValueAnimator.ofFloat(currentScale, maxScale)
            anim.duration = duration
            // 使用带回弹的插值器
            anim.interpolator = OvershootInterpolator()
            anim.addUpdateListener { onGrowUpdate(index, it) }
            // Only one animator is kept per index; cancelling the old one stops it from writing
            // scales that would compete with the new animation.
            letterAnimators.remove(index)?.cancel()
            letterAnimators[index] = anim
            anim.start()
        }
    }

    // 缩小指定字母
    fun shrinkLetter(
        index: Int,
        duration: Long = 300
    ) {
        if (index in word.indices) {
            val currentScale = letterScales[index] ?: 1f
            // Always animates back to 1, whatever scale the grow reached; the overshoot dips
            // briefly below 1 before settling.
            val anim = ValueAnimator.ofFloat(currentScale, 1f)
            anim.duration = duration
            // 使用带回弹的插值器
            anim.interpolator = OvershootInterpolator()
            anim.addUpdateListener {
                onShrinkUpdate(index, it)
            }
            letterAnimators.remove(index)?.cancel()
            letterAnimators[index] = anim
            anim.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // An empty word draws nothing, not even guide lines.
        if (word.isEmpty()) return

        // 计算单词总宽度
        var totalWidth = 0f
        for (i in word.indices) {
            val letter = word[i]
            if (letter == ' ') {
                totalWidth += letterSpacing
            } else {
                // 设置字体大小以获取准确的宽度
                if (letter.isUpperCase()) {
                    textPaint.textSize = upperTextSize
                } else {
                    textPaint.textSize = lowerTextSize
                }
                totalWidth += textPaint.measureText(letter.toString())
            }
        }
        // Example "ab c": widths of a, b and c, plus 10 for the space, plus 3 gaps of 10. This
        // matches the drawing loop, which advances width+10 per letter and 20 for a space but adds
        // no gap after the last character.
        totalWidth += letterSpacing * (word.length - 1)

        // 计算起始位置以使单词居中，不缩放
        val startX = (width - totalWidth) / 2
        // Centers on the full view width; the padding is not subtracted here, while onMeasure does
        // add it.
        var currentX = startX

        // 绘制每个字母
        val baselineY = paddingTop + thirdLineOffset

        for (i in word.indices) {
            val letter = word[i].toString()
            val letterChar = word[i]

            // 设置字体大小
            if (letterChar.isUpperCase()) {
                textPaint.textSize = upperTextSize
            } else {
                textPaint.textSize = lowerTextSize
            }

            // 处理空格
            if (letterChar == ' ') {
                // 绘制空格标记
                val letterWidth = letterSpacing
                val midX = currentX + letterWidth / 2
                // The space dot sits halfway between the second and third lines (46 px at density
                // 2) with a radius of 2dp; no guide segment is drawn under a space.
                canvas.drawCircle(
                    midX,
                    paddingTop + (secondLineOffset + thirdLineOffset) / 2,
                    density * 2f,
                    spacePaint
                )

                // 空格位置更新
                currentX += letterWidth + letterSpacing
                // Skips the glyph, scale and guide-line steps for spaces.
                continue
            }

            // Measured after textSize is set for this character, which the shared paint requires.
            val letterWidth = textPaint.measureText(letter)
            var centerX = currentX + letterWidth / 2

            // 获取当前字母的缩放比例
            val scale = letterScales[i] ?: 1f

            canvas.save()

            // 应用缩放动画
            canvas.scale(scale, scale, centerX, baselineY)

            // The color is set on every letter because the shared paint keeps whatever color the
            // previous letter left on it.
            textPaint.color = letterColors[i] ?: defaultColor
            canvas.drawText(
                letter,
                centerX,
                baselineY,
                textPaint
            )
            canvas.restore()

            // The segment spans underlineLength in total, centered on the letter. At density 2
            // that is 8px, from centerX - 4 to centerX + 4.
            val underlineStartX = centerX - underlineLength / 2
            val underlineEndX = centerX + underlineLength / 2
            // Guide segments are drawn outside save/restore, so they keep their size while the
            // letter above them scales.
            drawGuideLines(canvas, underlineStartX, underlineEndX)

            // 按字母原始宽度移动，不考虑缩放
            currentX += letterWidth + letterSpacing
        }
    }

    // measure 根据单词动态计算宽度（需要考虑空格）
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no word, the requested size is minWidth by minHeight, without padding.
        if (word.isEmpty()) {
            setMeasuredDimension(
                View.resolveSize(minWidth, widthMeasureSpec),
                View.resolveSize(minHeight, heightMeasureSpec)
            )
            return
        }

        // 精确计算每个字母的宽度
        var totalWidth = 0f
        for (i in word.indices) {
            val letter = word[i]
            if (letter == ' ') {
                totalWidth += letterSpacing
            } else {
                // 设置字体大小以获取准确的宽度
                if (letter.isUpperCase()) {
                    textPaint.textSize = upperTextSize
                } else {
                    textPaint.textSize = lowerTextSize
                }
                totalWidth += textPaint.measureText(letter.toString())
            }
        }
        totalWidth += letterSpacing * (word.length - 1)
        // Adds horizontal padding to the same text width that onDraw computes, then applies
        // minWidth as a floor.
        totalWidth += paddingLeft + paddingRight

        // 确保最小宽度
        val finalWidth = View.resolveSize(max(totalWidth, minWidth.toFloat()).toInt(), widthMeasureSpec)

        // The desired height is minHeight (60dp) plus vertical padding, which covers the lowest line at 41dp.
        val finalHeight = View.resolveSize(minHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(finalWidth, finalHeight)
    }

    // 设置特定字母的颜色（替换模式）
    fun setLetterColor(index: Int, color: Int) {
        // Ignores indices outside the current word.
        if (index in word.indices) {
            letterColors[index] = color
            invalidate()
        }
    }

    // 批量设置字母颜色（Map 映射索引到颜色）
    fun setLetterColors(colorMap: Map<Int, Int>) {
        // Replaces every color, including vowel highlights, and does not check that the keys are
        // within the word.
        letterColors.clear()
        letterColors.putAll(colorMap)
        invalidate()
    }

    fun setWord(word: String) {
        // The text is lowercased before it is stored, so letter indices and vowel indices refer to
        // the lowercased string.
        val lowerWord = word.lowercase()
        currentWord = lowerWord
        cancelLetterAnimators()
        letterScales.clear()
        letterColors.clear()
        // Vowel indices come from the stored lowercased word, not from the argument as it was
        // passed.
        val vowels = ColorRules.instance.vowelIndices(this.word)
        for (i in this.word.indices) {
            // 初始化，记得要初始大小到缓存哦
            letterScales[i] = 1f
            // 如果is元音字母，则给点颜色
            if (vowels.contains(i)) {
                letterColors[i] = highlightColor
            }
        }

        // 重新测量和布局
        requestLayout()
        // requestLayout is needed as well as invalidate because the measured width depends on the
        // word.
        invalidate()
    }

    /**
     * 设置带不同颜色的单词，相邻的音节编号要应用不同的颜色。使用空格分隔
     */
    fun setWordWithAlternatingColors(syllables: List<String>) {
        // An empty list leaves the current word and all its state as they were.
        if (syllables.isEmpty()) return

        // 将音节连接成完整单词
        currentWord = syllables.joinToString(" ") {
            // Syllables are joined with single spaces, e.g. ["ba","na"] gives "ba na", where index
            // 2 is the space.
            it.lowercase()
        }
        // Vowel coloring is not applied here; each syllable's color replaces it.
        cancelLetterAnimators()
        letterScales.clear()
        letterColors.clear()

        // 定义两种交替颜色
        val color1 = Color.parseColor("#3073F5")
        val color2 = Color.parseColor("#000000")

        // 为每个音节应用交替颜色
        var currentIndex = 0
        for (i in syllables.indices) {
            val syllable = syllables[i]
            // Even-numbered syllables get the first color and odd-numbered ones the second; for
            // "ba na", indices 0 and 1 get the first color and 3 and 4 the second.
            val colorToUse = if (i % 2 == 0) color1 else color2

            // 对当前音节中的每个字母应用颜色
            for (j in syllable.indices) {
                // The bound check keeps every write inside the joined word, even if the running
                // index walks past its length.
                if (currentIndex < this.word.length) {
                    letterScales[currentIndex] = 1f
                    // 应用当前音节的颜色
                    letterColors[currentIndex] = colorToUse
                    currentIndex++
                }
            }

            // 处理空格
            if (currentIndex < this.word.length && this.word[currentIndex] == ' ') {
                // Consumes the joining space so the next syllable starts at its own first letter;
                // the space gets no color entry.
                letterScales[currentIndex] = 1f
                currentIndex++
            }
        }

        // 重新测量和布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置带有分隔符的单词，使用空格表示分隔。
     */
    fun setWordWithSeparator(syllables: List<String>) {
        // An empty list returns early, leaving the previous word in place.
        if (syllables.isEmpty()) return

        // 将音节连接成完整单词
        currentWord = syllables.joinToString(" ") {
            it.lowercase()
        }
        cancelLetterAnimators()
        letterScales.clear()
        letterColors.clear()

        // 为元音字母应用颜色
        val vowels = ColorRules.instance.vowelIndices(this.word)
        // Vowel indices are computed over the joined string, spaces included, so they line up with
        // the drawn positions.
        for (i in this.word.indices) {
            // 初始化，记得要初始大小到缓存哦
            letterScales[i] = 1f
            // 如果是元音字母，则给点颜色
            if (vowels.contains(i)) {
                letterColors[i] = highlightColor
            }
        }

        // 重新测量和布局
        requestLayout()
        invalidate()
    }

    /**
     * 设置单词文本和元音字母的索引。
     * @param word 要显示的单词
     * @param vowelIndices 元音字母索引列表
     */
    fun setWordWithVowelIndices(word: String, vowelIndices: Set<Int>) {
        // 设置单词并转为小写
        currentWord = word.lowercase()
        // Unlike setWord, the vowel positions come from the caller and must index into the
        // lowercased word.
        cancelLetterAnimators()
        letterScales.clear()
        letterColors.clear()

        // 为元音字母设置颜色
        for (i in this.word.indices) {
            // Indices in vowelIndices outside the word are never reached by this loop, so they are
            // ignored.
            letterScales[i] = 1f
            if (vowelIndices.contains(i)) {
                // 使用元音高亮颜色
                letterColors[i] = highlightColor
            }
        }

        // 重新测量和布局
        requestLayout()
        invalidate()
    }
}
