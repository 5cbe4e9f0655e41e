/*
 * Draws a sine-wave stroke beneath each text line as a LineBackgroundSpan, with one path point per
 * horizontal pixel. The text paint only supplies textSize for the amplitude, while stroking uses
 * the span's own anti-aliased paint.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.style.LineBackgroundSpan
import kotlin.math.sin

class WaveUnderlineSpan : LineBackgroundSpan {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    override fun drawBackground(
        c: Canvas, p: Paint,
        left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNum: Int
    ) {
        val path = Path()
        val amplitude = p.textSize / 6
        // The wave's crest rests on the baseline: baseline 45 and textSize 48 give y 53.
        val y = baseline + amplitude

        for (x in 0 until (right - left)) {
            val dx = left + x
            // At 0.05 radians per pixel, one wave period spans about 126 pixels.
            val dy = y + sin(0.05f.toDouble() * x).toFloat() * amplitude
            if (x == 0) path.moveTo(dx.toFloat(), dy)
            else path.lineTo(dx.toFloat(), dy)
        }

        c.drawPath(path, paint)
    }
}
