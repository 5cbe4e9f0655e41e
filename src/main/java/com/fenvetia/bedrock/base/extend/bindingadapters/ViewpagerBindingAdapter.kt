/*
 * Data binding adapters for ViewPager and ViewPager2 that set adapters, the current page, an
 * indicator view, the item animator and page-change listeners from layout attributes. ViewPager2
 * callbacks set through the indicator and listener attributes go through replaceCallback, so
 * rebinding swaps the old callback for a new one instead of stacking them. The two companion maps
 * are keyed weakly by pager and hold callbacks weakly, so they never keep a pager or callback
 * alive.
 */
package com.fenvetia.bedrock.base.extend.bindingadapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.dialog.PageChangeListener
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

class ViewpagerBindingAdapter {
    companion object {
        /**
         * Holds the last indicator callback per pager; separate from pageChangeCallbacks so
         * indicator and listener bindings on one pager never remove each other's callback.
         */
        private val indicatorCallbacks =
            WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()
        private val pageChangeCallbacks =
            WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>()

        /**
         * Unregisters the callback stored for this pager in the given map, if its reference is
         * still set, then stores and registers the new one; if the weak reference was cleared,
         * nothing is unregistered.
         */
        private fun replaceCallback(
            map: WeakHashMap<ViewPager2, WeakReference<ViewPager2.OnPageChangeCallback>>,
            v: ViewPager2,
            next: ViewPager2.OnPageChangeCallback,
        ) {
            map[v]?.get()?.let { v.unregisterOnPageChangeCallback(it) }
            map[v] = WeakReference(next)
            v.registerOnPageChangeCallback(next)
        }

        /**
         * vp2 内含 recyclerView 时，页面选中后重新允许父View拦截触摸事件
         */
        @JvmStatic
        @BindingAdapter(value = ["isContainerRecyclerView"])
        fun isContainerRecyclerView(v: ViewPager2, isContainerRecyclerView: Boolean) {
            // Each call with true adds one more callback; false adds nothing and removes nothing.
            if (isContainerRecyclerView) {
                v.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Passing false up the parent chain lets ancestors intercept touches again
                        // once a page settles as selected.
                        v.requestDisallowInterceptTouchEvent(false)
                    }
                })
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["vp2Adapter"])
        fun setVp2Adapter(v: ViewPager2, adapter: RecyclerView.Adapter<*>) {
            // Only the first binding installs the adapter; later bindings ignore the passed
            // adapter and refresh the one already set.
            if (v.adapter == null) {
                v.adapter = adapter
            } else {
                v.adapter?.notifyDataSetChanged()
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["vpCurrentItem", "vpCurrentItemIsSmooth"],)
        fun setVpCurrentItem(v: ViewPager, vpCurrentItem: Int, isSmooth: Boolean) {
            // Negative positions are ignored, and an equal position is skipped so no redundant
            // scroll is started.
            if (vpCurrentItem >= 0 && v.currentItem != vpCurrentItem) {
                v.setCurrentItem(vpCurrentItem, isSmooth)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["vp2CurrentItem", "vp2CurrentItemIsSmooth"],)
        fun setVp2CurrentItem(
            v: ViewPager2, vp2CurrentItem: Int?, isSmooth: Boolean,
        ) {
            // A null position or a pager without an adapter leaves the page unchanged.
            vp2CurrentItem ?: return
            val itemCount = v.adapter?.itemCount ?: return
            // Valid range is 0 to itemCount - 1, e.g. with 5 items position 4 scrolls and 5 is
            // ignored; with 0 items nothing is accepted.
            if (vp2CurrentItem >= 0 && v.currentItem != vp2CurrentItem) { // 数据非法, 只处理position非法情况
                // itemCount - 1 是 position最大值
                if (vp2CurrentItem <= itemCount - 1) {
                    v.setCurrentItem(vp2CurrentItem, isSmooth)
                }
            }
        }

        /**
         * Functional interfaces let layouts bind lambdas; each passes the pager as the first
         * argument alongside the usual callback values.
         */
        fun interface Vp2PageScrolledListener {
            fun onPageScrolled(pager: ViewPager2, position: Int, positionOffset: Float, positionOffsetPixels: Int)
        }
        fun interface Vp2PageSelectedListener {
            fun onPageSelected(pager: ViewPager2, position: Int)
        }
        fun interface Vp2PageScrollStateListener {
            fun onPageScrollStateChanged(pager: ViewPager2, state: Int)
        }

        @JvmStatic
        @BindingAdapter(
            value = [
                "vp2IndicatorRes",
                "vp2IndicatorCount",
                "vp2IsInfinite",
            ],
            requireAll = false
        )
        /**
         * With requireAll = false an unset attribute arrives as its default, so a missing count is
         * 0 and the infinite mapping is skipped.
         */
        fun setVp2Indicator(
            v: ViewPager2,
            @IdRes vp2IndicatorRes: Int,
            vp2IndicatorCount: Int,
            vp2IsInfinite: Boolean
        ) {
            // 先从父View中取 indicator, 如果取不到, 再从祖父View中取
            val indicator: View? = (v.parent as ViewGroup?)?.findViewById(vp2IndicatorRes)
                ?: (v.parent.parent as ViewGroup?)?.findViewById(vp2IndicatorRes)
            (indicator as? PageChangeListener)
                ?.also { it.setCount(vp2IndicatorCount) }
            // The indicator is found once per binding and captured here; a view that is not a
            // PageChangeListener gets no updates.
            val next = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    (indicator as? PageChangeListener)?.onPageScrollStateChanged(state);
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // 无限循环时换算成实际的 position
                    val vp2PageIndexCurrent = if (vp2IsInfinite && vp2IndicatorCount > 0) position % vp2IndicatorCount else position
                    // In infinite mode positions are folded onto the indicator count, e.g. count 3
                    // and position 7 give 1; the offsets pass through unchanged.
                    super.onPageScrolled(
                        vp2PageIndexCurrent,
                        positionOffset,
                        positionOffsetPixels
                    )
                    (indicator as? PageChangeListener)?.onPageScrolled(
                        vp2PageIndexCurrent,
                        positionOffset,
                        positionOffsetPixels
                    );
                }

                // Uses the same folding as scrolling so the selected dot matches the real page,
                // e.g. count 4 and position 9 give 1.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 更新 onPageSelected 的回调值
                    val vp2PositionCurrent = if (vp2IsInfinite && vp2IndicatorCount > 0) position % vp2IndicatorCount else position
                    (indicator as? PageChangeListener)?.onPageSelected(vp2PositionCurrent)
                }
            }
            // Replacing rather than adding keeps one indicator callback per pager across rebinds.
            replaceCallback(indicatorCallbacks, v, next)
        }

        // 处理 vp2 + recyclerView 的 动画问题
        @JvmStatic
        @BindingAdapter(value = ["vp2ItemAnimator",])
        fun setVp2ItemAnimator(v: ViewPager2, animator: RecyclerView.ItemAnimator?) {
            // caution: Vp2 RecyclerView 是第一个children
            val recyclerView: RecyclerView? = v.getChildAt(0) as? RecyclerView
            // Only applied when the first child is a RecyclerView; a null animator turns off item
            // change animations.
            recyclerView?.let {
                it.itemAnimator = animator
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = [
                "vp2OnPageScrolled",
                "vp2OnPageSelected",
                "vp2OnPageScrollStateChanged",
            ],
            requireAll = false
        )
        /**
         * Any of the three listeners may be null; its events are then dropped while the others
         * still fire.
         */
        fun setVp2OnPageChangeCallback(
            v: ViewPager2,
            scrolledListener: Vp2PageScrolledListener?,
            selectedListener: Vp2PageSelectedListener?,
            scrollStateListener: Vp2PageScrollStateListener?,
        ) {
            // The callback captures this pager and the listeners from this binding, so a rebind
            // must replace it to pick up new listeners.
            val next = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedListener?.onPageSelected(v, position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    scrolledListener?.onPageScrolled(v, position, positionOffset, positionOffsetPixels)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    scrollStateListener?.onPageScrollStateChanged(v, state)
                }
            }
            // Replaces only the callback from the previous call of this adapter on this pager.
            replaceCallback(pageChangeCallbacks, v, next)
        }


        /**
         * ViewPager counterparts of the ViewPager2 listener interfaces, with the same pager-first
         * argument order.
         */
        fun interface VpPageScrolledListener {
            fun onPageScrolled(pager: ViewPager, position: Int, positionOffset: Float, positionOffsetPixels: Int)
        }
        fun interface VpPageSelectedListener {
            fun onPageSelected(pager: ViewPager, position: Int)
        }
        fun interface VpPageScrollStateListener {
            fun onPageScrollStateChanged(pager: ViewPager, state: Int)
        }

        @JvmStatic
        @BindingAdapter(
            value = [
                "vpOnPageScrolled",
                "vpOnPageSelected",
                "vpOnPageScrollStateChanged",
            ],
            requireAll = false
        )
        fun setVpOnPageChangeCallback(
            v: ViewPager,
            scrolledListener: VpPageScrolledListener?,
            selectedListener: VpPageSelectedListener?,
            scrollStateListener: VpPageScrollStateListener?,
        ) {
            // Clears every page-change listener on the pager, including ones added outside this
            // adapter, so repeated binding leaves exactly one listener from here.
            v.clearOnPageChangeListeners()
            v.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    scrolledListener?.onPageScrolled(v, position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    selectedListener?.onPageSelected(v, position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    scrollStateListener?.onPageScrollStateChanged(v, state)
                }
            });
        }
    }
}
