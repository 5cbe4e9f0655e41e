/*
 * Draws a vertical strip of index letters and reports which letter a finger is over.
 * dispatchTouchEvent maps the touch y to a letter slot, calls the listener when the slot changes
 * and records it in currentIndex, and onDraw paints each letter, highlighting the one at
 * currentIndex. The letter array lives in the companion, so every SchoolSideBar shares it and
 * setLetters changes it for all of them.
 */
package com.fenvetia.bedrock.school.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util2.ScreenUtils

class SchoolSideBar : View {
    private var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null
    /**
     * -1 means no letter is selected; it is reset on up or cancel, so touching the same letter
     * again fires the listener again.
     */
    private var currentIndex = -1
    private val paint = Paint()

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = this.currentIndex
        val currentListener = onTouchingLetterChangedListener
        // The height is split into letters.size + 1 equal slots: height 560 with 27 letters gives
        // 28 slots of 20 px, so y = 45 maps to 2 ("C"), and y in the last slot gives 27, which the
        // bounds check below ignores.
        val realIndex = (y / height.toFloat() * (letters.size + 1).toFloat()).toInt()

        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指离开屏幕时还原背景为透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this.currentIndex = -1
                invalidate()
            }

            else -> {
                setBackgroundColor(Color.parseColor("#ffffff"))
                // The listener fires only when the slot changes, so moving within one letter
                // reports it once.
                if (oldChoose != realIndex) {
                    if (realIndex >= 0 && realIndex < letters.size) {
                        if (currentListener != null) {
                            currentListener.onTouchingLetterChanged(letters[realIndex])
                        }
                        this.currentIndex = realIndex
                        invalidate()
                    }
                }
            }
        }
        // Returning true without calling super consumes each event, so the view keeps receiving
        // moves until the finger lifts.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 获取每一个字母的高度
        var singleHeight = height / (letters.size + 1)

        val textSize = ScreenUtils.dp2pxFromInt(11)
        // Slots use the same letters.size + 1 split as the touch mapping, but a slot shorter than
        // the 11dp text is raised to the text size plus one pixel.
        if (singleHeight < textSize) {
            singleHeight = textSize.toInt() + 1
        }

        for (i in letters.indices) {
            // Color and size are set on every pass because paint.reset at the end of the pass
            // clears them along with the bold flag.
            paint.color = Color.parseColor("#2F80FF")
            // 字体大小
            paint.textSize = textSize.toFloat()
            // 选中的状态
            if (i == currentIndex) {
                paint.color = Color.parseColor("#7F2F80FF")
                paint.isFakeBoldText = true
            }
            // 设置字母的抗锯齿
            paint.isAntiAlias = true
            val xPos = width / 2
            // Each baseline sits at the bottom of its slot: with 20 px slots, letter 0 is drawn at
            // 20 and letter 26 at 540.
            val yPos = (singleHeight * i + singleHeight).toFloat()
            canvas.drawText(letters[i], 0f, yPos, paint)

            // 重置画笔
            paint.reset()
        }
    }

    companion object LetterConfig {
        private var letters = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z",
            "#"
        )

        fun getLetters(): Array<String> {
            return letters
        }

        /**
         * Replaces the array for every bar; bars already shown pick it up on their next draw or
         * touch, since nothing here invalidates them.
         */
        fun setLetters(letters: Array<String>) {
            LetterConfig.letters = letters
        }
    }
}
