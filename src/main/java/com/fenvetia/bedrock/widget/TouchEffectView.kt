/*
 * Plays a one-shot SVGA press animation centred on each touch-down point. Each ACTION_DOWN adds a
 * new SVGAImageView of mWidth by mHeight and positions it with margins. It starts an asynchronous
 * asset decode that begins playback when it completes. The finish callback then removes that view,
 * so several effects can overlap. Detaching from the window removes any views that are still
 * playing.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenvetia.bedrock.base.helper.SVGAHelper
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import app.core.helper.SvgaParseAdapter
import kotlin.jvm.JvmOverloads

class TouchEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Size in pixels of each effect view; it is read at every touch-down, so changes affect only
     * later touches.
     */
    var mWidth: Int = 100
    var mHeight: Int = 100

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllViews()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            val view = SVGAImageView(context)
            addView(view, FrameLayout.LayoutParams(mWidth, mHeight))
            // Decoding completes later, so playback starts only after the layout and callback
            // below are already set.
            SVGAHelper.decodeFromAssets("dd_press.svga", object : SvgaParseAdapter() {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    view.setImageDrawable(SVGADrawable(videoItem))
                    view.startAnimation()
                }
            })
            val layoutParams = view.layoutParams as FrameLayout.LayoutParams
            // Margins centre the view on the touch; a touch at (200, 300) with the 100 by 100
            // default gives margins of 150 and 250.
            layoutParams.leftMargin = x.toInt() - mWidth / 2
            layoutParams.topMargin = y.toInt() - mHeight / 2
            view.layoutParams = layoutParams
            // A single loop makes onFinished fire once, which removes the view.
            view.setLoops(1)
            // 监听svga动画播放结束后的回调
            view.setCallback(object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() {
                    view.stopAnimation()
                    removeView(view)
                }
                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {}
            })
        }
        return super.onTouchEvent(event)
    }
}
