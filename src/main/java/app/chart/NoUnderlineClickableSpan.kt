/*
 * Abstract clickable span that draws its text in one fixed color with no underline.
 */
package app.chart

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * 无下划线的点击span
 */
abstract class NoUnderlineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = -38047
        ds.setUnderlineText(false)
    }
}
