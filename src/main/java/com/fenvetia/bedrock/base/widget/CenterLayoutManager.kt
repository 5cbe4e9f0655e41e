/*
 * LinearLayoutManager whose smooth scrolling brings the target item's center to the middle of the
 * list. When centering is enabled, it uses the screen's horizontal midpoint, offset from the list
 * start, instead. smoothScrollToPosition passes the position to an inner scroller whose distance
 * and speed overrides do the work.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.BaseApp

class CenterLayoutManager : LinearLayoutManager {

  /**
   * Read each time a scroll computes its distance, so setCenterEnabled also affects scrolls
   * already running.
   */
  private var centerEnabled = false

  constructor(context: Context) : super(context)

  constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
    context,
    orientation,
    reverseLayout
  )

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int,
  ) : super(context, attrs, defStyleAttr, defStyleRes)

  fun getScreenWidth(): Int {
    val wm =
      BaseApp.application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        ?: return -1
    val point = Point()
    wm.defaultDisplay.getSize(point)
    return point.x
  }

  override fun smoothScrollToPosition(
    recyclerView: RecyclerView,
    state: RecyclerView.State?,
    position: Int,
  ) {
    val context = recyclerView.context

    val smoothScroller = CenterSmoothScroller(context)
    smoothScroller.targetPosition = position

    //数据非法时不滚动
    if (position >= 0) {
      startSmoothScroll(smoothScroller)
    }
  }


  inner class CenterSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {
    override fun calculateDtToFit(
      viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
      snapPreference: Int,
    ): Int {
      val dt: Int
      val realBxStart: Int
      if (centerEnabled) {
        realBxStart = boxStart + getScreenWidth() / 2
        // Aims at boxStart plus half the screen width and ignores boxEnd: with boxStart 0 and a
        // 1080 px screen the target is 540, so a view spanning 100..300 (center 200) gives dt =
        // 340.
        dt = realBxStart - (viewStart + (viewEnd - viewStart) / 2)
      } else {
        // Aims at the box center: a box of 0..1000 gives 500, so the same view gives dt = 300.
        realBxStart = boxStart + (boxEnd - boxStart) / 2
        dt = realBxStart - (viewStart + (viewEnd - viewStart) / 2)
      }
      return dt
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
      // Milliseconds per pixel: at 480 dpi this is about 0.208 ms, so 1000 px takes about 208 ms.
      return 100f / displayMetrics.densityDpi
    }

  }

  fun setCenterEnabled(enabled: Boolean) {
    centerEnabled = enabled
  }
}
