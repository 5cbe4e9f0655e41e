/*
 * Keeps drags that the single child can still scroll from being taken by the nearest enclosing
 * ViewPager2. On every intercepted event it finds that pager, reads its orientation, and toggles
 * requestDisallowInterceptTouchEvent on its own parent. On ACTION_DOWN it blocks interception and
 * records the touch point in touchDownX/touchDownY. On ACTION_MOVE it compares the movement since
 * that point to decide who keeps the gesture. The host never consumes events itself, because it
 * always returns the superclass result.
 */
package com.fenvetia.bedrock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    /**
     * Read from ViewConfiguration in both constructors; a drag must pass this many pixels on one
     * scaled axis before any decision is made.
     */
    private var touchSlop = 0
    private var touchDownX = 0f
    private var touchDownY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a positive finger delta scrolls content toward its start, so
        // delta 30 asks canScrollHorizontally(-1); 0 and 1 match ViewPager2's horizontal and
        // vertical constants, and any other orientation throws.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) == true
            1 -> child?.canScrollVertically(direction) == true
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    // Keeps the parent ViewPager2 from intercepting while the child can still scroll in the drag direction
    private fun handleParentIntercept(event: MotionEvent) {
        val parentViewPager = parentViewPager
        if (parentViewPager == null) {
            return
        }
        val orientation = parentViewPager.orientation
        // When the child cannot scroll either way along the pager axis, nothing is changed and the
        // pager behaves normally.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                // Blocks the pager up front so it cannot claim the gesture before the slop is
                // passed.
                parent.requestDisallowInterceptTouchEvent(true)
                return
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - touchDownX
                val dy = event.y - touchDownY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager axis is halved, so a horizontal pager with dx 40 and dy
                // 30 yields 20 against 30 and counts as a cross-axis drag.
                val scaledDx = abs(dx) * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = abs(dy) * if (isVpHorizontal) 1f else 0.5f
                val slop = touchSlop
                // Both scaled distances are still within slop, so the current disallow state is
                // kept until the next move.
                if (scaledDx <= slop && scaledDy <= slop) {
                    return
                }
                // True when the dominant axis is perpendicular to the pager, and then interception
                // is allowed again.
                if (isVpHorizontal == scaledDy > scaledDx) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return
                }
                // Along the pager axis, the child keeps the gesture only while it can scroll in
                // the drag direction; at its edge the pager takes over.
                if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                return
            }
            else -> return
        }
    }

    /**
     * Only the first child is checked; it is null when the host is empty.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the view parents to the first ViewPager2 and returns null if none is found.
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleParentIntercept(event)
        return super.onInterceptTouchEvent(event)
    }

}
