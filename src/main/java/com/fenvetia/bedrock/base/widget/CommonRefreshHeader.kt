/*
 * Serves as a pull-to-refresh header whose only visual is an animated GIF that plays while the
 * user pulls or a refresh runs, and stops otherwise. The init block inflates the header layout
 * into itself and asks Glide to load the GIF into its icon ImageView; one second later it stops
 * the animation if the header is still idle. Every start or stop goes through playGif, which
 * lazily picks up the GifDrawable from the ImageView, and the delayed idle check reads
 * refreshState, which onStateChanged sets.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import app.util2.AppLog

class CommonRefreshHeader(context: Context?, attrs: AttributeSet?)
    : RefreshHeader, SimpleComponent(context, attrs, 0) {
    private var gifDrawable: GifDrawable? = null
    /**
     * Stays null until the first onStateChanged call.
     */
    private var refreshState: RefreshState? = null

    companion object {
        private fun resetIfIdle(header: CommonRefreshHeader) {
            // Null means no state change has arrived yet, which counts as idle just like None.
            if (header.refreshState == null || header.refreshState === RefreshState.None) {
                header.playGif(false)
            }
        }
    }

    init {
        try {
            // inflate with this as root returns this header, so the Glide request is tied to this
            // view; any error is logged and the header stays without an icon.
            Glide.with(View.inflate(context, com.fenvetia.bedrock.R.layout.common_refresh_header, this))
                    .asGif().load(com.fenvetia.bedrock.R.drawable.refresh_icon).into(findViewById<ImageView>(com.fenvetia.bedrock.R.id.refreshIcon))
        } catch (e: Throwable) {
            logMessage("Glide error: " + e.message)
        }
        // Runs one second after construction, giving Glide time to attach the GIF so it can be
        // stopped while idle; if the header has left the idle state by then, the animation is left
        // alone.
        this.postDelayed({ resetIfIdle(this) }, 1000)
    }

    private fun ensureGifDrawable() {
        // Until Glide has set a GifDrawable the cache stays null, playGif does nothing, and the
        // next call tries again.
        if (gifDrawable == null) {
            val drawable = findViewById<ImageView>(com.fenvetia.bedrock.R.id.refreshIcon).drawable
            if (drawable is GifDrawable) {
                gifDrawable = drawable
            }
        }
    }

    private fun logMessage(message: String) {
        // The hex hash code in the tag tells log lines from separate header instances apart.
        AppLog.logDebug(CommonRefreshHeader::class.java.simpleName + ":" + Integer.toHexString(this.hashCode()), message)
    }

    private fun playGif(play: Boolean) {
        try {
            ensureGifDrawable()
            if (play) {
                gifDrawable?.start()
            } else {
                gifDrawable?.stop()
            }
        } catch (e: Throwable) {
            logMessage("playGif(" + play + ") error: " + e.message)
        }

    }

    /**
     * 初始化
     *
     * @param kernel         刷新内核
     */
    override fun onInitialized(kernel: RefreshKernel, extendHeight: Int, maxDragHeight: Int) {
        super.onInitialized(kernel, extendHeight, maxDragHeight)
        playGif(false)
    }

    /**
     * 状态改变事件
     *
     * @param refreshLayout   刷新布局
     * @param oldState        改变之前的状态
     * @param newState        改变之后的状态
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        refreshState = newState
        // None, RefreshFinish and LoadFinish stop the GIF; PullDownToRefresh, Refreshing and every
        // other state play it.
        when (newState) {
            RefreshState.None -> {
                playGif(false)
            }
            RefreshState.PullDownToRefresh -> {
                playGif(true)
            }

            RefreshState.Refreshing -> {
                playGif(true)
            }
            RefreshState.RefreshFinish -> {
                playGif(false)
            }
            RefreshState.LoadFinish -> {
                playGif(false)
            }
            else -> {
                playGif(true)
            }
        }
    }

}
