/*
 * Caps the width of a progress bar at a size read from a dimension resource. Each constructor
 * loads that cap after calling super. onMeasure then replaces the width spec with an exact one
 * whenever the parent offers more room than the cap.
 */
package com.fenvetia.bedrock.study

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import com.fenvetia.bedrock.R

class StudyProgressView  : ProgressBar {

    constructor(context: Context) : super(context) {
        initMaxWidth()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initMaxWidth()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initMaxWidth()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        initMaxWidth()
    }

    private var maxWidth = 0 // in pixels

    private fun initMaxWidth() {
        maxWidth = resources.getDimensionPixelSize(R.dimen.common_137)
    }

    /**
     * When the offered width is larger than the cap, the spec mode is replaced as well, so the bar
     * measures at exactly the cap. For example, 600px offered with a 400px cap measures at 400px,
     * while 300px offered passes through with its original mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        // 获取可用宽度
        val availableWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // 如果可用宽度大于最大宽度，则设置为最大宽度
        if (availableWidth > maxWidth) {
            widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
        }
        // 调用默认测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
