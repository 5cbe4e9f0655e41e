/*
 * Shifts the layout's own scroll position to slide the first child left and reveal a second child
 * placed just off its right edge. dragTo follows the finger, clamped between closed and fully
 * open, while open and close animate through an OverScroller stepped in computeScroll.
 * OnSwipeItemTouchListener, added to a RecyclerView, finds the SwipeItemLayout under a touch and
 * takes a gesture once it is clearly horizontal. On release it opens or closes the item by fling
 * velocity or by how far it was dragged. It remembers one opened item and closes it when a new
 * touch lands elsewhere.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 左滑露出菜单的列表条目：第一个子 View 是内容，第二个是放在内容右侧的菜单。
 * 手势由列表上的 OnSwipeItemTouchListener 处理，同一时刻只有一个条目展开
 */
class SwipeItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scroller = OverScroller(context)
    private var swipeLeftChangeListener: SwipeLeftChangeListener? = null
    /**
     * Whether the latest smoothTo aimed at open; used to fire the listener only on a change from
     * closed to open.
     */
    private var openTarget = false

    /**
     * Zero when there is no menu child, which clamps every drag to the closed position.
     */
    val menuWidth: Int get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    /**
     * True during an animation too, whenever any part of the menu shows.
     */
    val isOpen: Boolean get() = scrollX > 0

    fun setSwipeLeftChangeListener(listener: SwipeLeftChangeListener?) {
        swipeLeftChangeListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount > 1) {
            val menu = getChildAt(1)
            val width = right - left
            // The menu's left edge sits at the layout's width, so scrolling right by menuWidth
            // brings it fully into view.
            menu.layout(width, menu.top, width + menu.measuredWidth, menu.bottom)
        }
    }

    internal fun dragTo(x: Int) {
        // Example with menuWidth 200: a drag to 250 stops at 200 and a drag to -30 stops at 0.
        scrollTo(x.coerceIn(0, menuWidth), 0)
    }

    fun open() = smoothTo(menuWidth)

    fun close() = smoothTo(0)

    private fun smoothTo(x: Int) {
        val wasOpen = openTarget
        openTarget = x > 0
        // Aborting first makes a new target replace a running animation, which restarts from the
        // current scrollX.
        scroller.abortAnimation()
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        postInvalidateOnAnimation()
        // Repeated open calls, or an open after a drag, notify only when the previous target was
        // closed.
        if (!wasOpen && x > 0) swipeLeftChangeListener?.onSwipeLeftChange()
    }

    override fun computeScroll() {
        // Each frame moves the scroll to the scroller's position and asks for another frame until
        // the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    interface SwipeLeftChangeListener {
        fun onSwipeLeftChange()
    }

    /**
     * 加到 RecyclerView 上：横向拖动条目时接管触摸，松手后按位置或速度展开 / 收起；
     * 有条目展开时，点别处先收起它
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {

        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        private var velocityTracker: VelocityTracker? = null
        /**
         * The SwipeItemLayout under the current gesture's down point, or null.
         */
        private var touched: SwipeItemLayout? = null
        /**
         * The item this listener left open, closed when a later touch starts on another item.
         */
        private var opened: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        /**
         * Scroll position at touch down, so a drag continues from where a partly open item already
         * was.
         */
        private var startScrollX = 0
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            track(e)
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    dragging = false
                    // The child view under the touch may wrap the SwipeItemLayout, so its subtree
                    // is searched.
                    touched = rv.findChildViewUnder(e.x, e.y)?.let { findSwipeLayout(it) }
                    startScrollX = touched?.scrollX ?: 0
                    val open = opened
                    // A touch anywhere else while an item is open closes it and intercepts, so the
                    // tap does not reach the row below.
                    if (open != null && open !== touched) {
                        open.close()
                        opened = null
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    // The drag starts only past the touch slop and only when the motion is more
                    // horizontal than vertical.
                    if (touched != null && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                        dragging = true
                        // Stops parent views from taking the horizontal gesture from the list.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> recycleTracker()
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            track(e)
            val item = touched
            when (e.actionMasked) {
                // A finger moving left gives a negative dx and so a larger scroll: start 0 and dx
                // -80 scroll to 80.
                MotionEvent.ACTION_MOVE -> if (dragging) item?.dragTo(startScrollX - (e.x - downX).toInt())
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (item != null && dragging) {
                        // 1000 gives the velocity in pixels per second.
                        velocityTracker?.computeCurrentVelocity(1000)
                        val vx = velocityTracker?.xVelocity ?: 0f
                        // A fast fling decides by direction, left opening; otherwise past half
                        // opens, so with menuWidth 200, scrollX 120 opens and 90 closes.
                        val open = if (abs(vx) > minFlingVelocity) vx < 0 else item.scrollX > item.menuWidth / 2
                        if (open) {
                            item.open()
                            opened = item
                        } else {
                            item.close()
                            // Forget the item only if it was the remembered one, so another open
                            // item is not lost.
                            if (opened === item) opened = null
                        }
                    }
                    dragging = false
                    recycleTracker()
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        private fun track(e: MotionEvent) {
            // Created on the first event of a gesture and recycled on up or cancel.
            val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
            tracker.addMovement(e)
        }

        private fun recycleTracker() {
            velocityTracker?.recycle()
            velocityTracker = null
        }

        /**
         * Depth-first search that returns the first SwipeItemLayout found, the view itself first.
         */
        private fun findSwipeLayout(view: View): SwipeItemLayout? {
            if (view is SwipeItemLayout) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findSwipeLayout(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }
}
