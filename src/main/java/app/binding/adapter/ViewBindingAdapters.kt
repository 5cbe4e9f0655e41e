/*
 * Data binding adapters that map layout attributes onto View setters, ConstraintLayout
 * constraints, margins and sizes, backgrounds, a grayscale layer and click handling. Most adapters
 * act at once on the bound view and keep no state. Two weak-keyed maps in the companion keep
 * per-view state: the pending delayed-hide runnable and the current global layout listener. A
 * later binding uses them to cancel or replace what an earlier binding registered. The
 * delayed-visibility adapter also uses the view's tag as a first-hide marker.
 */
package app.binding.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import app.util2.ScreenUtils
import kotlin.jvm.JvmStatic

/**
 * View 基础属性的扩展.
 * View基础属性的DataBinding绑定.
 */
class ViewBindingAdapters {

    /**
     * View的全局布局回调钩子.
     */
    interface OnViewLaidOut {
        /**
         * Receives the laid-out view on each global layout pass, as long as the view is still
         * reachable.
         */
        fun onLaidOut(view: View)
    }

    /**
     * View DataBinding间接扩展.
     */
    companion object ViewBindingHelper {

        /**
         * Maps a view to the hide runnable it posted most recently, so a later show can cancel it;
         * weak keys let discarded views drop out without explicit cleanup.
         */
        private val pendingHides = WeakHashMap<View, Runnable>()

        /**
         * Holds the listener currently registered for each view, so the next binding can
         * unregister it before adding its own.
         */
        private val layoutListeners = WeakHashMap<View, ViewTreeObserver.OnGlobalLayoutListener>()

        /**
         * 首次隐藏立即生效, 之后的隐藏延迟执行, 显示立即生效.
         */
        @BindingAdapter(value = ["delayVisible", "delayVisibleDelay"])
        @JvmStatic
        fun setDelayVisible(v: View, visibility: Int, delay: Long) {
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                // A null tag means this view has never been hidden through this adapter. For
                // example, a first GONE with delay 300 hides at once and sets the marker, and
                // every later GONE hides 300 ms after the call. A view whose tag is already set by
                // other means skips the immediate first hide.
                if (v.tag == null) {
                    v.tag = "firstHide"
                    v.visibility = visibility
                } else {
                    val hide = object : Runnable {
                        override fun run() {
                            // The identity check clears the map entry only if it still points at
                            // this runnable, so a newer hide stored after this one is not dropped.
                            if (pendingHides[v] === this) pendingHides.remove(v)
                            v.visibility = visibility
                        }
                    }
                    pendingHides[v] = hide
                    v.postDelayed(hide, delay)
                }
            } else {
                // Showing cancels the stored pending hide, so that delayed hide cannot re-hide a
                // view that was made visible in the meantime.
                pendingHides.remove(v)?.let { v.removeCallbacks(it) }
                v.visibility = visibility
            }
        }

        /**
         * ViewBinding的activated扩展.
         * 接收setActivated回调.
         */
        @BindingAdapter("activated")
        @JvmStatic
        fun setActivated(view: View?, activated: Boolean) {
            if (view != null) {
                view.isActivated = activated
            }
        }

        /**
         * ViewBinding的selected扩展.
         * 接收setSelected回调.
         */
        @BindingAdapter("selected")
        @JvmStatic
        fun setSelected(view: View?, selected: Boolean) {
            if (view != null) {
                view.isSelected = selected
            }
        }

        @BindingAdapter("backgroundRes")
        @JvmStatic
        fun setBackgroundRes(v: View, @DrawableRes backgroundRes: Int) {
            v.setBackgroundResource(backgroundRes)
        }

        @BindingAdapter("constrainPercentHeight")
        @JvmStatic
        fun setConstrainPercentHeight(v: View, percentHeight: Float) {
            // This only acts when the direct parent is a ConstraintLayout and is a no-op
            // otherwise. It clones the parent's current constraints, edits the entry keyed by this
            // view's id, and applies the whole set back.
            val parent = v.parent
            if (parent is ConstraintLayout) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parent)
                constraintSet.constrainPercentHeight(v.id, percentHeight)
                constraintSet.applyTo(parent)
            }
        }

        @BindingAdapter("constrainPercentWidth")
        @JvmStatic
        fun setConstrainPercentWidth(v: View, percentWidth: Float) {
            val parent = v.parent
            if (parent is ConstraintLayout) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parent)
                constraintSet.constrainPercentWidth(v.id, percentWidth)
                constraintSet.applyTo(parent)
            }
        }

        @BindingAdapter("viewDimensionRatio")
        @JvmStatic
        fun setViewDimensionRatio(v: View, ratio: String) {
            val parent = v.parent
            if (parent is ConstraintLayout) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(parent)
                // The ratio uses ConstraintLayout's string format, such as "16:9" or "H,16:9".
                constraintSet.setDimensionRatio(v.id, ratio)
                constraintSet.applyTo(parent)
            }
        }

        @BindingAdapter("viewGlobalLayoutListener")
        @JvmStatic
        fun setViewGlobalLayoutListener(v: View, viewLaidOut: OnViewLaidOut) {
            // The listener captures the view only weakly; once the view is collected, the callback
            // is skipped instead of firing with a stale view.
            val viewRef = WeakReference(v)
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                viewRef.get()?.let { viewLaidOut.onLaidOut(it) }
            }
            // Runs on every global layout pass of the tree, not just the first. A listener from an
            // earlier binding of this view is replaced.
            layoutListeners.remove(v)?.let { v.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            layoutListeners[v] = listener
            v.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        @BindingAdapter("viewIsFilterColor")
        @JvmStatic
        fun setViewIsFilterColor(v: View, isFilterColor: Boolean) {
            if (isFilterColor) {
                val paint = Paint()
                val cm = ColorMatrix()
                // Zero saturation makes the matrix grayscale, and the hardware layer draws the
                // whole view through this paint.
                cm.setSaturation(0f)
                val f = ColorMatrixColorFilter(cm)
                paint.colorFilter = f
                v.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            } else {
                // A plain paint removes the grayscale filter, but the view keeps a hardware layer.
                v.setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
            }
        }

        @BindingAdapter("marginBottom")
        @JvmStatic
        fun setMarginBottom(v: View, dp: Float) {
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // The dp value is converted to pixels through ScreenUtils.dp2px before it is
                // stored; params without margin support are left unchanged.
                params.bottomMargin = ScreenUtils.dp2px(dp)
            }
            // Assigning the params back makes the view request a new layout, so the changed margin
            // is actually applied.
            v.layoutParams = params
        }

        @BindingAdapter("marginBottomPx")
        @JvmStatic
        fun setMarginBottomPx(v: View, px: Int) {
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.bottomMargin = px
            }
            v.layoutParams = params
        }

        @BindingAdapter("marginEnd")
        @JvmStatic
        fun setMarginEnd(v: View, dp: Float) {
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginEnd = ScreenUtils.dp2px(dp)
            }
            v.layoutParams = params
        }

        @BindingAdapter("marginStart")
        @JvmStatic
        fun setMarginStart(v: View, dp: Float) {
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginStart = ScreenUtils.dp2px(dp)
            }
            v.layoutParams = params
        }

        @BindingAdapter("marginTop")
        @JvmStatic
        fun setMarginTop(v: View, dp: Float) {
            val params = v.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                params.topMargin = ScreenUtils.dp2px(dp)
            }
            v.layoutParams = params
        }

        @BindingAdapter(
            value = ["android:onClick", "isNoNeedClickLock"],
            requireAll = false
        )
        @JvmStatic
        fun setOnClick(view: View, clickListener: View.OnClickListener, justThrottleClick: Boolean = false) {
            if (justThrottleClick) {
                view.setOnClickListener {
                    clickListener.onClick(it)
                }
            } else {
                // Each listener keeps its own two-slot window of click times, starting at zero, so
                // the first click always passes. Trace: clicks at 1000 and 1100 give [1000,1100],
                // and 1000 < 870 is false, so the second click is dropped. A third click at 1400
                // gives [1100,1400], and 1100 < 1170, so it fires. Dropped clicks still update the
                // window.
                val mHits: LongArray = LongArray(2)

                // Drop a click that follows the previous one within 230 ms
                view.setOnClickListener {
                    System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                    mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                    if (mHits[0] < SystemClock.uptimeMillis() - 230) {
                        clickListener.onClick(it)
                    }
                }
            }
        }

        @BindingAdapter("viewBackgroundAlpha")
        @JvmStatic
        fun setViewBackgroundAlpha(v: View, alphaFloat: Float) {
            // Values outside 0..1 are ignored; 0.5 becomes alpha 127. mutate() keeps the change
            // from reaching other drawables that share the same state, and the view is expected to
            // already have a background.
            if (0 <= alphaFloat && alphaFloat <= 1) {
                v.background.mutate().alpha =(alphaFloat * 255).toInt()
            }
        }

        @BindingAdapter("viewHeight")
        @JvmStatic
        fun setViewHeight(v: View, height: Int) {
            val layoutParams = v.layoutParams
            // The height is raw pixels with no dp conversion, and the view must already have
            // layout params.
            layoutParams.height = height
            v.layoutParams = layoutParams
        }

        @BindingAdapter("viewOvalShapeBgColor")
        @JvmStatic
        fun setViewOvalShapeBgColor(v: View, @ColorInt bgColor: Int) {
            // Each call builds a new oval that fills the view's bounds and replaces the whole
            // background.
            val oval = ShapeDrawable(OvalShape())
            oval.paint.color = bgColor
            v.background = oval
        }

        @BindingAdapter("viewWidth")
        @JvmStatic
        fun setViewWidth(v: View, width: Int) {
            val layoutParams = v.layoutParams
            // The width is raw pixels, like viewHeight, and is written through the existing layout
            // params.
            layoutParams.width = width
            v.layoutParams = layoutParams
        }

        // Horizontal weight of the layout's first (start) and last (end) child.
        @BindingAdapter("startWeight")
        @JvmStatic
        fun setStartWeight(v: ConstraintLayout, weight: Float) {
            // On an empty layout getChildAt returns null, and the helper returns without doing
            // anything.
            setChildHorizontalWeight(v.getChildAt(0), weight)
        }

        @BindingAdapter("endWeight")
        @JvmStatic
        fun setEndWeight(v: ConstraintLayout, weight: Float) {
            // On an empty layout the index is -1, and getChildAt returns null for that index, so
            // nothing changes.
            setChildHorizontalWeight(v.getChildAt(v.childCount - 1), weight)
        }

        private fun setChildHorizontalWeight(child: View?, weight: Float) {
            // Null children and children whose params are not ConstraintLayout.LayoutParams are
            // skipped silently.
            val layoutParams = child?.layoutParams as? ConstraintLayout.LayoutParams ?: return
            layoutParams.horizontalWeight = weight
            child.layoutParams = layoutParams
        }
    }


}
