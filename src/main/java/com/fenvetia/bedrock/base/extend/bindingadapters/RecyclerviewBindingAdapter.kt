/*
 * Data-binding adapters that let layout XML configure RecyclerView instances: attaching
 * MultiTypeRvAdapter lists, choosing layout managers, scrolling to positions, snapping like a
 * pager and relaying scroll events. The list setters share one pattern. On the first binding,
 * while the RecyclerView has no adapter, they apply one-off settings and install an adapter. Later
 * bindings reuse that adapter, replace its items and notify it. Scroll listeners added by
 * setOnRvScrolled are kept in a weak map, so a rebind replaces the earlier listener rather than
 * adding another.
 */
package com.fenvetia.bedrock.base.extend.bindingadapters

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.graphics.drawable.GradientDrawable
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ItemTemplate
import app.util2.ScreenUtils
import app.util2.SystemHelper
import java.util.WeakHashMap
import com.fenvetia.bedrock.base.widget.CenterLayoutManager
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter
import com.fenvetia.bedrock.base.widget.NoScrollGridLayoutManagerWrapper

class RecyclerviewBindingAdapter {

    interface RvCallback{
        fun onCallback(v: RecyclerView)
    }

    /**
     * Receives the scroll deltas forwarded by the listener that setOnRvScrolled installs.
     */
    interface RvScrollListener {
        fun onScrolled(v: RecyclerView, dx:Int, dy:Int)
    }

    /**
     * Receives scroll-state changes forwarded by the listener that setOnRvScrolled installs.
     */
    interface RvScrollStateListener {
        fun onScrollStateChanged(v: RecyclerView, newState:Int)
    }

    /**
     * A PagerSnapHelper that can also be told to snap to a chosen position; setRvConvertToVp uses
     * it to move to a bound page.
     */
    open class ScrollPagerSnapHelper: PagerSnapHelper() {

        fun snapToPosition(v: RecyclerView, targetPosition: Int) {
            // Reuses the helper's own scroller, so a programmatic move animates like a snapped
            // fling; nothing happens without a layout manager or when createScroller returns null.
            v.layoutManager?.let { layoutManager ->
                createScroller(layoutManager)?.let {
                    it.targetPosition = targetPosition
                    layoutManager.startSmoothScroll(it)
                }
            }
        }
    }

    companion object{

        /**
         * Weak keys mean an entry does not keep its RecyclerView alive; the value is the listener
         * setOnRvScrolled last added to that view, kept so it can be removed on rebind.
         */
        private val rvScrollListeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

        @JvmStatic
        fun isAtBottom(v: RecyclerView):Boolean{
            // True when the visible extent plus the scrolled offset reaches the total range; e.g.
            // extent 800, offset 1200, range 2000 gives true, offset 1100 gives false; if all
            // three are 0 it also reports true.
            return v.computeVerticalScrollExtent() + v.computeVerticalScrollOffset() >= v.computeVerticalScrollRange()
        }

        @JvmStatic
        @BindingAdapter("isClearRecycler")
        fun setClearRecycler(v: RecyclerView, clearRecycler:Boolean?){
            // Only an explicit true acts; null and false leave the list alone. A fresh
            // LinearLayoutManager replaces the old one and the recycled pool is emptied, and any
            // exception is printed and swallowed.
            if(clearRecycler == true) {
                try {
                    v.layoutManager = LinearLayoutManager(v.context)
                    v.recycledViewPool.clear()
                    return
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("isNestedScrollingEnabled")
        fun setNestedScrollingEnabled(v: RecyclerView, isNestedScrollingEnabled:Boolean){
            v.isNestedScrollingEnabled = isNestedScrollingEnabled
        }

        @JvmStatic
        @BindingAdapter("isRvItemMoveToCenter")
        fun setRvItemMoveToCenter(v: View, isRvItemMoveToCenter:Boolean){
            if(isRvItemMoveToCenter){
                val location = IntArray(2)
                v.getLocationOnScreen(location)
                // Item centre minus screen centre: on a 1080 px screen, an item at x 700 that is
                // 200 px wide gives 700 - 540 + 100 = 260, so the parent scrolls 260 px to centre
                // it.
                val distance = (location[0] - SystemHelper.getScreenWidth() / 2) + (v.width / 2)
                // v must be a direct child of a RecyclerView or this cast throws.
                val rv = v.parent as RecyclerView
                rv.smoothScrollBy(distance,0)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["mockUserClick"], requireAll = false)
        fun setMockUserClick(v: RecyclerView, position:Int){
            // Only views currently laid out are clicked; a position off screen or not yet bound is
            // silently ignored.
            val lm = v.layoutManager ?: return
            val view = lm.findViewByPosition(position) ?: return
            view.callOnClick()
        }

        /**
         * A plain helper, not a binding adapter. A negative changePosition, the default -1,
         * refreshes everything; otherwise only that item is refreshed.
         */
        fun notifyAdapter(v: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, changePosition: Int = -1){
            // RecyclerView throws if notified while computing a layout, so in that case the
            // notification is posted to run after the current pass.
            if (v.isComputingLayout) {
                v.post {
                    if(changePosition < 0)
                        adapter.notifyDataSetChanged()
                    else
                        adapter.notifyItemChanged(changePosition)
                }
            }else{
                if(changePosition < 0)
                    adapter.notifyDataSetChanged()
                else
                    adapter.notifyItemChanged(changePosition)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["rvAdapter", "seekBarId", "scrollToFirst"])
        fun setRvAdapterSeekBar(v: RecyclerView, adapter: MultiTypeRvAdapter, @IdRes seekBarID:Int, scrollToFirst: Boolean) {
            // The SeekBar is looked up in the RecyclerView's direct parent, so it must be a
            // sibling; the scroll listener captures this instance.
            val layout = v.parent as ViewGroup
            val  seekBar = layout.findViewById<SeekBar>(seekBarID)

            // The first binding installs the adapter and attaches the listener once. Later
            // bindings only refresh the adapter v already holds, and the passed adapter is not
            // used then.
            if(v.adapter == null) {
                v.adapter = adapter
                v.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        val extent = v.computeHorizontalScrollExtent()
                        val range = v.computeHorizontalScrollRange()
                        val offset = v.computeHorizontalScrollOffset()
                        val seekBarThumb: GradientDrawable = seekBar.thumb as GradientDrawable
                        // Thumb width is the SeekBar width scaled by the visible fraction of the
                        // content: width 300, extent 500 and range 1500 give a 100 px thumb, 10 px
                        // high. The thumb must be a GradientDrawable or the cast throws.
                        seekBarThumb.setSize((seekBar.measuredWidth * (extent.toFloat() / range)).toInt(), 10)
                        // max is the scrollable distance, so progress equal to the offset lines
                        // the thumb up: with range 1500 and extent 500, offset 1000 puts it at the
                        // far end.
                        seekBar.max = range - extent

                        // A zero horizontal delta resets progress to 0; any nonzero delta sets it
                        // to the current offset.
                        if (dx == 0)
                            seekBar.progress = 0
                        else {
                            if (dx > 0)
                                seekBar.progress = offset
                            if (dx < 0)
                                seekBar.progress = offset
                        }
                    }
                })
            }else {
                v.adapter?.notifyDataSetChanged()
                if(scrollToFirst) {
                    v.scrollToPosition(0)
                    // Progress is zeroed directly alongside the jump to the first item.
                    seekBar.progress = 0
                }
            }

        }

        @JvmStatic
        @BindingAdapter("rvConvertToLinearVp")
        fun setRvConvertToLinearVp(v: RecyclerView, rvConvertToLinearVp:Boolean) {
            if(rvConvertToLinearVp) {
                // A LinearSnapHelper makes flings settle with the nearest item centred, giving a
                // pager feel while one fling can still pass several items.
                val linearSnapHelper = object : LinearSnapHelper() {}
                linearSnapHelper.attachToRecyclerView(v)
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["rvConvertToVp", "rvConvertToVpPosition"])
        fun setRvConvertToVp(v: RecyclerView, scrollPagerSnapHelper:ScrollPagerSnapHelper?, rvConvertToVpPosition:Int) {
            // A null helper attaches nothing and turns the position step below into a no-op.
            scrollPagerSnapHelper?.attachToRecyclerView(v)
            if(rvConvertToVpPosition >= 0){
                // Posted so the snap view is found after pending layout. The list snaps only when
                // the centred item has a valid position that differs from the bound one, so
                // rebinding the current position does nothing.
                v.post {
                    val snapView = scrollPagerSnapHelper?.findSnapView(v.layoutManager)
                    snapView?.let {
                        val currentPosition = v.getChildAdapterPosition(it)
                        if(currentPosition >= 0 && currentPosition != rvConvertToVpPosition){
                            scrollPagerSnapHelper?.snapToPosition(v,rvConvertToVpPosition)
                        }
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("equalCount","equalSpace","isEqual")
        fun setEqualCount(v: View, equalCount:Int, equalSpace:Float, isEqual:Boolean){
            if(isEqual){
                val layoutParams = v.layoutParams
                val screenWidth = SystemHelper.getScreenWidth()
                val extraSpace = screenWidth - ScreenUtils.dp2px(equalSpace)
                // Screen width minus total spacing, split evenly: a 1080 px screen with 60 px of
                // spacing and a count of 3 gives 340 px each. Integer division, so a count of 0
                // throws ArithmeticException.
                val eachWidth = extraSpace/equalCount
                layoutParams.width = eachWidth
                v.layoutParams = layoutParams
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["rvItemPosition","isRvItemMoveToCenter","isRvScreenCenter"], requireAll = false)
        fun setRvItemPosition(v: RecyclerView, position:Int, isRvItemMoveToCenter:Boolean, isRvScreenCenter:Boolean){
            // Nothing happens unless isRvItemMoveToCenter is true and an adapter is set.
            if(isRvItemMoveToCenter) {
                val adapter = v.adapter ?: return
                if(isRvScreenCenter){
                    // When isRvScreenCenter is true the layout manager must be a
                    // CenterLayoutManager, or the cast throws.
                    val lm = v.layoutManager as CenterLayoutManager
                    lm.setCenterEnabled(isRvScreenCenter)
                }
                // Position 0 and out-of-range positions are skipped: with 10 items, only 1 to 9
                // scroll.
                if(position >= 1 && position < adapter.itemCount){
                    v.smoothScrollToPosition(position)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("rvScrollPosition")
        fun setRvScrollPosition(v: RecyclerView, position:Int){
            // Stopping a running fling first keeps it from carrying the list away from the new
            // position; offset 0 puts the item at the start edge, and a null layout manager is
            // ignored.
            v.stopScroll()
            val lm = v.layoutManager as LinearLayoutManager?
            lm?.scrollToPositionWithOffset(position,0)
        }

        @JvmStatic
        @BindingAdapter("rvCurrentItem", "rvCurrentItemIsSmooth")
        fun setRvCurrentItem(v: RecyclerView, position:Int?, isSmooth:Boolean) {
            val itemCount = v.adapter?.itemCount ?: return
            // Rejects a missing adapter or a position outside 0 to itemCount - 1; e.g. position 5
            // with 5 items is dropped.
            if (position == null || position < 0 || position > itemCount - 1) return
            // Posted so the scroll runs after pending layout; the adapter and count are read again
            // because either may change before the runnable runs.
            v.post {
                val postedItemCount = v.adapter?.itemCount ?: return@post
                if (position == null || position < 0 || position > postedItemCount - 1) return@post

                if (isSmooth)
                    v.smoothScrollToPosition(position)
                else
                    v.scrollToPosition(position)
            }
        }

        @JvmStatic
        @BindingAdapter("rvSmoothScrollToPosition")
        fun setRvSmoothScrollToPosition(v: RecyclerView, index:Int){
            // Negative indexes are ignored; no upper bound is checked here.
            if(index < 0) return
            v.smoothScrollToPosition(index)
        }

        @JvmStatic
        @BindingAdapter("scrollToTop")
        fun setScrollToTop(v: RecyclerView, scrollToTop:Boolean) {
                if(scrollToTop) v.scrollToPosition(0)
        }

        @JvmStatic
        @BindingAdapter(value = ["onRvScrolledListener", "onRvScrollStateListener"], requireAll = false)
        fun setOnRvScrolled(v: RecyclerView, scrollCallback: RvScrollListener?, scrollStateListener: RvScrollStateListener?) {
            // Removes the listener this method added on the previous binding, so each view carries
            // at most one of them; listeners added elsewhere are left in place.
            rvScrollListeners.remove(v)?.let { v.removeOnScrollListener(it) }
            // Either callback may be null; the listener is still installed and forwards only to
            // those present.
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    scrollStateListener?.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(v, dx, dy)
                    scrollCallback?.onScrolled(v,dx,dy)
                }
            }
            rvScrollListeners[v] = listener
            v.addOnScrollListener(listener)
        }

        @JvmStatic
        @BindingAdapter(value = ["rvAdapter"])
        fun setRvAdapter(v: RecyclerView, adapter: MultiTypeRvAdapter){
            // The bound adapter is installed only once; later bindings call
            // notifyDataChanged(true) on the passed adapter, not on whatever v holds.
            if(v.adapter == null) {
                v.adapter = adapter
            }else{
                adapter.notifyDataChanged(true)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["rvAdapterScrollToFirst"])
        fun setRvAdapterScrollToFirst(v: RecyclerView, adapter: MultiTypeRvAdapter){
            if(v.adapter == null){
                v.adapter = adapter
            }else{
                adapter.notifyDataChanged(true)
                // Same as setRvAdapter, but each refresh after the first also jumps back to the
                // first item.
                v.scrollToPosition(0)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["supportsChangeAnimations"])
        fun setSupportsChangeAnimations(v: RecyclerView, supportsChangeAnimations:Boolean) {
            // Only SimpleItemAnimator-based animators carry this flag; a null or other animator is
            // left unchanged.
            when (val animator = v.itemAnimator) {
                is SimpleItemAnimator -> {
                    animator.supportsChangeAnimations = supportsChangeAnimations
                }
                is DefaultItemAnimator -> {
                    animator.supportsChangeAnimations = supportsChangeAnimations
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["rvhList","rvhIsScrollToFirst"], requireAll = false)
        fun setRvhList(v: RecyclerView, rvList:ArrayList<ItemTemplate>, rvhIsScrollToFirst:Boolean) {
            // Any existing adapter must be a MultiTypeRvAdapter or the cast throws. With none,
            // change animations and nested scrolling are turned off and a new adapter is filled
            // and attached; otherwise the existing items are replaced and the adapter is notified.
            when(val adapter = v.adapter as MultiTypeRvAdapter?) {
                null -> {
                    setSupportsChangeAnimations(v, false)
                    v.isNestedScrollingEnabled = false
                    object : MultiTypeRvAdapter() {}.let{ a->
                        a.clearItems()
                        a.addItems(rvList)
                        v.adapter = a
                    }
                }
                else -> {
                    adapter.clearItems()
                    adapter.addItems(rvList)
                    adapter.notifyDataChanged(true)
                    // The jump to the top happens only on rebinds, never on the first attach.
                    if(rvhIsScrollToFirst) v.scrollToPosition(0)
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["rvvList","rvSpanCount"])
        fun setRvvList(v: RecyclerView, rvList:ArrayList<ItemTemplate>, rvSpanCount:Int) {
            when(val adapter = v.adapter as MultiTypeRvAdapter?) {
                null -> {
                    setSupportsChangeAnimations(v, false)
                    v.isNestedScrollingEnabled = false
                    // The grid is created once with the bound span count; later bindings change
                    // the count in place, which needs v's layout manager to still be a
                    // NoScrollGridLayoutManagerWrapper.
                    v.layoutManager =
                        NoScrollGridLayoutManagerWrapper(v.context, rvSpanCount)
                    object : MultiTypeRvAdapter() {}.let{ a->
                        a.clearItems()
                        a.addItems(rvList)
                        v.adapter = a
                    }
                }
                else -> {
                    (v.layoutManager as NoScrollGridLayoutManagerWrapper).let{ lm->
                        if(lm.spanCount != rvSpanCount) lm.spanCount = rvSpanCount
                    }
                    adapter.clearItems()
                    adapter.addItems(rvList)
                    // Unlike the other list setters, this one refreshes with a plain
                    // notifyDataSetChanged.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["rvvList","rvIsPartNotify"], requireAll = false)
        fun setRvvListPartNotify(v: RecyclerView, rvList:ArrayList<ItemTemplate>, isPartNotify:Boolean){
            // Shares the rvvList attribute with setRvvList; data binding picks between them by
            // whether rvSpanCount or rvIsPartNotify is present. No layout manager is set here, and
            // an absent rvIsPartNotify arrives as false.
            when(val adapter = v.adapter as MultiTypeRvAdapter?) {
                null -> {
                    setSupportsChangeAnimations(v, false)
                    v.isNestedScrollingEnabled = false
                    object : MultiTypeRvAdapter() {}.let{ a->
                        a.clearItems()
                        a.addItems(rvList)
                        v.adapter = a
                    }
                }
                else -> {
                    adapter.clearItems()
                    adapter.addItems(rvList)
                    adapter.notifyDataChanged(isPartNotify) // 对adapter对刷新要不要先判空
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setSpanCount")
        fun setSpanCount(v: RecyclerView, spanCount:Int?){
            // Null or non-positive counts are ignored; every valid binding installs a new grid
            // layout manager, even if the count is unchanged.
            spanCount?.let{
                if(it > 0)
                    v.layoutManager = NoScrollGridLayoutManagerWrapper(v.context, it)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setUpTabVpId"], requireAll = false)
        fun setUpTabVpId(v: RecyclerView, @IdRes vpId:Int){
            val parent = v.parent
            // 根据是否 viewPager 与 recyclerView 为同域
            val viewPager2 =  (parent as? ViewGroup)?.findViewById<ViewPager2?>(vpId) ?: (v.parent.parent as? ViewGroup)?.findViewById<ViewPager2?>(vpId)
            // When a page is selected, the item view at the same index is clicked, so the tab
            // list's own click handling follows the pager; a tab that is not laid out is skipped.
            viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    val lm = v.layoutManager ?: return
                    val view = lm.findViewByPosition(position) ?: return
                    view.callOnClick()
                }
            })
        }

        @JvmStatic
        @BindingAdapter("smoothScrollToBottom")
        fun setSmoothScrollToBottom(v: RecyclerView, isSmoothScrollToBottom:Boolean){
            if(isSmoothScrollToBottom){
                // an empty adapter has no last position, so fall back to 0
                val lastPosition = (v.adapter?.let { it.itemCount - 1 } ?: 0).coerceAtLeast(0)
                v.smoothScrollToPosition(lastPosition)
            }
        }

        @JvmStatic
        @BindingAdapter("smoothScrollToTop")
        fun setSmoothScrollToTop(v: RecyclerView, isSmoothScrollToTop:Boolean){
            if(isSmoothScrollToTop) v.smoothScrollToPosition(0)
        }

    }

}
