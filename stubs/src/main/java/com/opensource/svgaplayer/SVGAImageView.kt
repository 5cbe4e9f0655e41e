// Stand-in for the SVGA player (com.opensource.svgaplayer), not served on Maven Central:
// an ImageView that shows its drawable without animating it; startAnimation
// reports onFinished at once when a loop count is set.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var loops = 0
    private var callback: SVGACallback? = null
    private var isAnimating = false

    fun setLoops(loops: Int) {
        this.loops = loops
    }

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun startAnimation() {
        isAnimating = true
        if (loops > 0) {
            post {
                if (isAnimating) {
                    isAnimating = false
                    callback?.onFinished()
                }
            }
        }
    }

    fun stopAnimation() {
        isAnimating = false
    }
}
