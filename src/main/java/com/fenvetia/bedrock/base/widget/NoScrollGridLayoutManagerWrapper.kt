/*
 * A grid layout that reports it cannot scroll vertically, and whose layout pass catches an
 * IndexOutOfBoundsException and only prints it.
 */
package com.fenvetia.bedrock.base.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 不能纵向滚动的网格布局（嵌在可滚动父布局里用），布局时吞掉数据变动造成的越界
 */
class NoScrollGridLayoutManagerWrapper(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * With vertical scrolling off, drags are left to a scrollable parent.
     */
    override fun canScrollVertically() = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // If this throws, the layout pass stops early and the stack trace is printed instead
            // of the exception propagating.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
