/*
 * Shows a loading layout with an optional hint text and, on request, swaps the progress area for a
 * running-figure GIF. Every constructor calls initView, which inflates the layout into this view
 * and caches the hint TextView, so setHint and setHintColor only act on that cached reference.
 * setIsRunDD switches the visible sub-layout, then loads the GIF through Glide and puts it into
 * the image view from the listener once decoding finishes.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: 全局通用加载页面
 */
class CommonLoadingView : FrameLayout {

    /**
     * Null only if the inflated layout has no hintView; the hint setters then do nothing.
     */
    var mHintView: TextView? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, com.fenvetia.bedrock.R.layout.common_loading_view_layout, this)
        mHintView = findViewById(com.fenvetia.bedrock.R.id.hintView)
    }

    /**
     * 设置提示文本
     */
    fun setHint(hint: String?) {
        mHintView?.run {
            // A null hint is shown as empty text.
            text = hint ?: ""
        }
    }

    /**
     * 设置文本颜色
     */
    fun setHintColor(@ColorInt color: Int) {
        mHintView?.run {
            setTextColor(color)
        }
    }

    /**
     * 一些业务下显示敦敦在跑步
     */
    fun setIsRunDD(isRun: Boolean) {
        // Hides the progress area and shows the running area; a missing id leaves that part as it
        // was.
        findViewById<View>(com.fenvetia.bedrock.R.id.dundunProgressLayout)?.run {
            visibility = View.GONE
        }
        findViewById<View>(com.fenvetia.bedrock.R.id.dundunRunLayout)?.run {
            visibility = View.VISIBLE
        }

        val runImageView = findViewById<ImageView>(com.fenvetia.bedrock.R.id.dundunRunImageView)
        // Caching is switched off on disk and in memory, so each call decodes the GIF again
        // instead of reusing an earlier result; submit() runs the load without a view target, and
        // the listener attaches the result by hand.
        val iconImage = Glide.with(runImageView!!.context)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(com.fenvetia.bedrock.R.drawable.dd_ic_run_loading)
                .skipMemoryCache(true)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?,
                                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        resource.run {
                            // Stops playback first so the animation does not run before the
                            // drawable is placed in the view; it is restarted from frame 0 below.
                            stop()
                            // A loop count of Int.MAX_VALUE keeps the animation repeating for as
                            // long as the view shows it.
                            setLoopCount(Int.MAX_VALUE)
                            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    super.onAnimationEnd(drawable)
                                }
                            })
                            // Start GifDrawable at frame 0
                            MainScope().launch {
                                // The drawable is set and started on the main dispatcher, because
                                // view changes must happen on the UI thread.
                                withContext(Dispatchers.Main) {
                                    runImageView.setImageDrawable(resource)
                                    resource.startFromFirstFrame()
                                }
                            }
                        }
                        // Returning true tells Glide the resource was handled here, so its own
                        // target is not handed it.
                        return true
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                        // Returning false leaves failure handling to Glide; the image view keeps
                        // whatever it showed before.
                        return false
                    }
                })
        iconImage.submit()
    }
}
