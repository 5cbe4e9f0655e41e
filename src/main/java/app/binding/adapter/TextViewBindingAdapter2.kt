/*
 * Styles TextViews and EditTexts from layout attributes: fonts loaded from assets, paint flags for
 * bold, underline and strike-through, movement methods, cursor placement, text behind an invisible
 * prefix, and a horizontal color gradient. Work that depends on line count or measured width is
 * posted with View.post so it runs after layout, and font loading sits in runCatching so a failure
 * leaves the view unchanged.
 */
package app.binding.adapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import app.util2.ScreenUtils
import com.fenvetia.bedrock.base.utils.SpanUtils

/**
 * Data binding adapters for [TextView].
 */
@Suppress("MemberVisibilityCanBePrivate")
class TextViewBindingAdapter2 {
    companion object {
        /** Centers a single line of text, otherwise aligns it to the start. */
        private fun alignTextByLines(textView: AppCompatTextView) {
            // lineCount is 0 before the text is laid out, which would fall to the start-aligned
            // branch; this is why the caller posts it.
            if (textView.lineCount == 1) {
                textView.gravity = Gravity.CENTER
            } else {
                textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        private fun applyGradient(v: TextView, color1: Int, color2: Int) {
            // The gradient runs left to right over measuredWidth, and CLAMP keeps the end colors
            // beyond it, e.g. width 200 blends color1 into color2 from x 0 to 200.
            v.paint.shader = LinearGradient(
                0F,
                0f,
                v.measuredWidth.toFloat(),
                0f,
                color1,
                color2,
                Shader.TileMode.CLAMP
            )
            v.invalidate()
        }

        @JvmStatic
        @BindingAdapter("tvAutoAlignText")
        fun bindAutoAlignText(textView: AppCompatTextView, text: String?) {
            textView.text = text
            textView.post {
                alignTextByLines(textView)
            }
        }

        @JvmStatic
        @BindingAdapter("tvFont")
        fun bindFont(v: TextView, fontPath: String) {
            runCatching {
                if (fontPath.isEmpty()) {
                    v.typeface = null
                } else {
                    // An existing typeface is kept, so a new path takes effect only after an empty
                    // path has cleared it back to null.
                    if (v.typeface == null) {
                        v.typeface =
                            Typeface.createFromAsset(v.context.assets, fontPath)
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("tvRubikFont", "tvRubikFontIsBold")
        fun bindRubikFont(v: TextView, enable: Boolean, isBold: Boolean) {
            runCatching {
                if (enable) {
                    if (v.typeface == null) {
                        if (isBold) {
                            v.typeface =
                                Typeface.createFromAsset(v.context.assets, "font/Rubik-Medium.ttf")
                        } else {
                            v.typeface =
                                Typeface.createFromAsset(v.context.assets, "font/Rubik-Regular.ttf")
                        }
                    }
                } else {
                    v.typeface = null
                }
            }
        }

        @JvmStatic
        @BindingAdapter("isEditSelectedEnd")
        fun bindSelectedEnd(editText: EditText, text: String?) {
            // Puts the cursor after the bound text, e.g. "abc" gives 3 and null gives 0; that
            // length must not exceed the EditText's content, or setSelection throws.
            editText.setSelection(text?.length ?: 0)
        }

        @JvmStatic
        @BindingAdapter("tvIsFakeBold")
        fun bindFakeBold(v: TextView, enable: Boolean) {
            v.paint.isFakeBoldText = enable
        }

        @JvmStatic
        @BindingAdapter("tvIsUnderline")
        fun bindUnderline(v: TextView, enable: Boolean) {
            if (enable) {
                // Reads the current paint flags and sets, or below masks out, only the underline
                // bit, leaving other flags as they were.
                v.paint.flags = v.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                v.paint.flags = v.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }

        @JvmStatic
        @BindingAdapter("tvStrikehrough")
        fun bindStrikethrough(v: TextView, enable: Boolean) {
            if (enable) {
                v.paint.flags = v.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                v.paint.flags = v.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        @JvmStatic
        @BindingAdapter("tvMovementMethod")
        fun bindMovementMethod(v: TextView, enable: Boolean) {
            // LinkMovementMethod makes ClickableSpans respond to taps; it is set only when no
            // method exists, and false never removes one.
            if (enable && v.movementMethod == null) {
                v.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        @JvmStatic
        @BindingAdapter("tvBoldWeight")
        fun bindBoldWeight(v: TextView, sw: Float) {
            // Stroking as well as filling thickens each glyph by the stroke width in pixels,
            // giving adjustable boldness.
            v.paint.strokeWidth = sw
            v.paint.style = Paint.Style.FILL_AND_STROKE
        }

        @JvmStatic
        @BindingAdapter("tvIsCanScroll")
        fun bindCanScroll(v: TextView, canScroll: Boolean) {
            if (canScroll) {
                v.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["tvText", "tvFlagText", "tvFlagTextSize", "tvFlagSpace"], requireAll = false)
        fun bindFlagText(v: TextView, text: String?, flagText: String?, size: Int, space: Float) {
            val spanUtil = SpanUtils()
            // The flag text is drawn transparent so it only takes up width; with the dp2px(space)
            // gap after it the main text starts indented. Absent size and space arrive as 0
            // because requireAll is false.
            if (!flagText.isNullOrBlank()) {
                spanUtil.append(flagText)
                    .setFontSize(size, true)
                    .setForegroundColor(Color.TRANSPARENT)
                    .appendSpace(ScreenUtils.dp2px(space))
            }
            v.text = spanUtil.append(text ?: "")
                .create()
        }

        @JvmStatic
        @BindingAdapter("tvStartColor", "tvEndColor")
        fun bindGradientColors(v: TextView, @ColorInt color1: Int, @ColorInt color2: Int) {
            runCatching {
                // Posted so measuredWidth is known; run before layout it would be 0 and the
                // gradient would have no width.
                v.post {
                    applyGradient(v, color1, color2)
                }
            }
        }
    }
}
