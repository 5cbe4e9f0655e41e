/*
 * Caps the height of a scroll view at a fraction of the real screen height, 0.5 unless
 * setMaxHeightRatio changes it, by replacing the parent's height constraint in onMeasure before
 * the normal ScrollView measuring runs.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.util2.ScreenUtils

class ControlHeightScrollView : ScrollView {
    private var context: Context? = null

    private var maxHeightRatio = 0.5f

    constructor(context: Context) : super(context) {
        setContext(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setContext(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setContext(context)
    }

    /**
     * 设置本类对象所在的上下文
     *
     * @param context 所在的上下文
     */
    private fun setContext(context: Context) {
        this.context = context
    }

    /**
     * 设置视图占屏幕的最大高度比例
     * 当视图高度超过所设置比例高度时，视图高度固定为所设置的比例高度
     *
     * @param ratio 最大高度比例
     */
    fun setMaxHeightRatio(ratio: Float) {
        // This does not request a new layout, so the new ratio applies at the next measure pass.
        maxHeightRatio = ratio
    }

    /**
     * 根据不同的View大小测量参数和布局参数测量出View的宽高及大小
     * 重写该方法以控制视图的高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取实际测量参数
        var heightMeasureSpec = heightMeasureSpec
        // The parent's height spec is replaced by an AT_MOST limit: on a 2000-pixel screen with
        // ratio 0.5 the view may grow to 1000 pixels but is not forced to. If the screen height
        // cannot be read, the original spec is kept.
        try {
            // 把十进制的高度转换为测量参数
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((ScreenUtils.getRealScreenHeight() * maxHeightRatio).toInt(), MeasureSpec.AT_MOST)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //根据测量参数完成测量
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
