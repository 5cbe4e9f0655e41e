/*
 * An error panel with a hint text and a retry view. It swallows every touch outside the retry
 * view's bounds, so taps do not reach the views underneath. Touches inside those bounds go through
 * normal FrameLayout handling.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.helper.ImageHelper

class CommonLoadingErrorView : FrameLayout {

    var retryView: View? = null
    var mHintView: TextView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.common_loading_error_view_layout, this)
        mHintView = findViewById(R.id.hintView)
        retryView = findViewById(R.id.retryView)
    }

    /**
     * Converts the retry view's screen position into this view's local coordinates, which the
     * event coordinates use. Example: the retry view is at screen (100, 500), sized 200x80, and
     * this view is at (0, 300). The bounds are then x 100..300 and y 200..280, so a touch at (150,
     * 250) is inside, and edges count as inside.
     */
    private fun isTouchInRetryView(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // 获取重试按钮的绝对位置
        val retryViewLoc = IntArray(2)
        retryView?.getLocationOnScreen(retryViewLoc)
        // retryView相对与ErrorView的位置
        val errorViewLoc = IntArray(2)
        getLocationOnScreen(errorViewLoc)
        val xmin = retryViewLoc[0] - errorViewLoc[0]
        val ymin = retryViewLoc[1] - errorViewLoc[1]
        val xmax = xmin + (retryView?.width ?: 0)
        val ymax = ymin + (retryView?.height ?: 0)

        return (x >= xmin && x <= xmax && y >= ymin && y <= ymax)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isTouchInRetryView(event)) super.onTouchEvent(event) else true
    }

    fun setHint(hint: String?) {
        // Null shows an empty hint rather than keeping the old text.
        mHintView?.text = if (hint != null) hint else ""
    }

    fun setHintColor(@ColorInt color: Int) {
        mHintView?.setTextColor(color)
    }

    fun setIsRunDD(isRun: Boolean) {
        // 隐藏加载中动画
        findViewById<View>(R.id.dundunProgressLayout)?.setVisibility(View.GONE)
        // 展示奔跑加载动画
        findViewById<View>(R.id.dundunRunLayout)?.setVisibility(View.VISIBLE)
        // Hides the progress layout, shows the running layout and loads the running GIF into its
        // image view.
        val runImageView = this.findViewById<ImageView>(R.id.dundunRunImageView)
        ImageHelper.loadGifImage(runImageView, resources.getDrawable(R.drawable.dd_ic_run_loading))
    }

}
