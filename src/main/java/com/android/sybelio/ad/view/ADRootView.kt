/*
 * Tracks whether an ad container is on screen and not mostly covered, and keeps the result in
 * showState. A check runs 2000 ms after the container is inflated, after its window becomes
 * visible, or after updateShowState finds it newly shown. Each check is message 3003 posted to a
 * CheckHandler, which re-runs isAdVisible on the view through a weak reference. The handler and
 * updateShowState ignore the view until setADBaseInfo supplies a non-empty adId. Scheduling does
 * nothing before the handler exists, and the handler is created only in onFinishInflate or when
 * the window becomes visible.
 */
package com.android.sybelio.ad.view

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import java.lang.ref.WeakReference

open class ADRootView constructor(context: Context?, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private val delayMillis = 2000L //用于延迟计时
    val adType: Int = 1
    var adPosID: String? = null
    var adId: String? = null
    private var myHandler: CheckHandler? = null
    var dna: String? = null
    /**
     * True while the ad is treated as shown; pause, a hidden view or window, or coverage sets it
     * back to false.
     */
    var showState: Boolean = false


    /**
     * Returns childCount when target is not a child, which makes the sibling loop in isAdVisible
     * run zero times.
     */
    private fun indexOfChild(target: View, parentChild: ViewGroup): Int {
        var index = 0
        while (index < parentChild.childCount && parentChild.getChildAt(index) != target) {
            index++
        }
        return index
    }

    private fun removeMessage(what: Int) {
        if (myHandler != null) {
            myHandler?.removeMessages(what)
        }
    }

    private fun checkAdInfo() {
        if (!adPosID.isNullOrEmpty() && !adId.isNullOrEmpty()) {
        }
    }

    /**
     * Returns true when the ad counts as not shown: hidden, off screen, half or less of it drawn,
     * inside a hidden ancestor, or overlapped by later siblings; returns false only when none of
     * these holds all the way up to the root.
     */
    fun isAdVisible(): Boolean {
        if (visibility != View.VISIBLE) {
            return true
        }
        val visualRect = Rect()
        val visible: Boolean = getGlobalVisibleRect(visualRect)
        if (!visible) {
            return true
        }
        val visualSquare: Int = visualRect.width() * visualRect.height()
        val selfSquare: Int = measuredHeight * measuredWidth
        // Example: measured 100x100 gives 10000; a visible rect of 100x60 gives 6000, which is
        // above 5000, so the check goes on with 4000 already counted as hidden.
        if (visualSquare <= selfSquare / 2) {
            return true
        }
        val floatWidgetSquare = selfSquare - visualSquare
        var visualOfWindow: View = this
        // Climbs the ancestors; at the top the parent is not a ViewGroup, which ends the loop.
        while (visualOfWindow.parent is ViewGroup) {
            val parent = visualOfWindow.parent as ViewGroup
            if (parent.visibility != View.VISIBLE) {
                return true
            }
            // find this view index
            val index = indexOfChild(visualOfWindow, parent)
            // check neighbor view
            for (i in (index + 1) until parent.childCount) {
                // Later children are drawn above this one; those that are not VISIBLE are
                // skipped.
                val view = parent.getChildAt(i)
                if (view.visibility != View.VISIBLE) {
                    continue
                }
                val vRect = Rect()
                getGlobalVisibleRect(vRect)
                val vRect2 = Rect()
                view.getGlobalVisibleRect(vRect2)
                // intersect shrinks vRect2 to the overlap; with the numbers above, a 100x30
                // overlap adds 3000 to 4000, and 7000 is at least half of 6000, so the ad counts
                // as covered.
                if (vRect2.intersect(vRect)) {
                    val otherViewSquare: Int = vRect2.width() * vRect2.height()
                    //判断，可见面积不能超过50%，否则认为这个广告正常曝光了！
                    val visualMinusView = floatWidgetSquare + otherViewSquare
                    if (visualMinusView >= (vRect.width() * vRect.height()) / 2) {
                        return true
                    }
                }
            }
            // Moving up means siblings drawn above each ancestor are checked too.
            visualOfWindow = parent
        }
        return false
    }

    /**
     * isPause true or a non-VISIBLE view cancels any pending 3003 check; otherwise a change of
     * showState from false to true schedules one, and a repeated call while already shown
     * schedules nothing.
     */
    fun updateShowState(isPause: Boolean) {
        if (adId.isNullOrEmpty()) {
            return
        }
        if (isPause) {
            showState = false
            removeMessage(3003)
            return
        }
        if (visibility != View.VISIBLE) {
            showState = false
            removeMessage(3003)
            return
        }
        // adType is declared as the constant 1, so this branch always runs.
        if (1 == adType) {
            if (isAdVisible()) {
                showState = false
                removeMessage(3003)
                return
            }
            if (!showState) {
                showState = true
                scheduleCheck()
            }
        }
    }

    fun scheduleCheck() {
        val handler = myHandler ?: return
        // Keeps at most one pending check; before onFinishInflate or a visible window has created
        // the handler, this returns without scheduling.
        if (handler.hasMessages(3003)) {
            return
        }

        handler.sendEmptyMessageDelayed(3003, delayMillis)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val handler = myHandler ?: CheckHandler().also {
            myHandler = it
            it.setView(this)
        }
        // Unlike scheduleCheck, this posts without first looking for a pending 3003.
        handler.sendEmptyMessageDelayed(3003, delayMillis)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Clearing every pending message stops an earlier check from running while the window is
        // hidden.
        if (visibility != View.VISIBLE) {
            showState = false
            myHandler?.removeCallbacksAndMessages(null)
        } else {
            val handler = myHandler ?: CheckHandler().also {
                myHandler = it
                it.setView(this)
            }
            // When the ad is hidden or covered, showState is left unchanged and no check is
            // posted.
            if (isAdVisible()) {
                return
            }
            showState = true
            handler.sendEmptyMessageDelayed(3003, delayMillis)
        }
    }

    /**
     * Handler() binds to the Looper of the thread that creates it, here the thread running
     * onFinishInflate or onWindowVisibilityChanged.
     */
    class CheckHandler : Handler() {
        /**
         * Weak so that pending messages do not keep the view alive; once the view is collected, a
         * 3003 message changes nothing.
         */
        private var viewRef: WeakReference<ADRootView>? = null

        fun setView(view: ADRootView) {
            viewRef = WeakReference(view)
        }

        override fun handleMessage(msg: Message) {
            val view = viewRef?.get()
            when (msg.what) {
                3003 -> {
                    // A check does not reschedule itself; its outcome only updates showState, and
                    // a further check needs a new post.
                    if (view != null && view.adId.isNullOrEmpty()) {
                        return
                    }
                    if (view != null && 1 == view.adType) {
                        if (view.isAdVisible()) {
                            view.showState = false
                            return
                        } else {
                            view.showState = true
                        }
                        view.checkAdInfo()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Only stores the values and schedules nothing, so the next updateShowState call, window
     * change or pending check sees the new adId.
     */
    fun setADBaseInfo(adPosID: String?, adId: String?, dna: String?) {
        this.adPosID = adPosID
        this.adId = adId
        this.dna = dna
    }
}
