/*
 * Holds a mutable item list behind getItemCount and getItem, and refreshes the whole list after
 * every setItems.
 */
package com.fenvetia.bedrock.base.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 持有一份数据列表的适配器基类
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : CommonRecyclerViewAdapter<VH>() {

    val items: MutableList<T> = ArrayList()

    fun getItem(position: Int): T = items[position]

    /** clear 为 true 时先清空再加入，否则追加 */
    fun setItems(list: List<T>?, clear: Boolean) {
        // With clear true and a null list, the items are only cleared.
        if (clear) items.clear()
        list?.let { items.addAll(it) }
        // Every change rebinds the whole list, appends included.
        notifyDataSetChanged()
    }

    fun setData(list: List<T>?, clear: Boolean) = setItems(list, clear)

    override fun getItemCount() = items.size

    open fun getItemDelegate(position: Int): ItemDelegate? = null

    /** 按位置创建条目 holder */
    fun interface HolderFactory {
        /**
         * Makes the holder for one kind of row; HeaderFooterRecyclerAdapter uses the factory's
         * class as the view type.
         */
        fun createHolder(parent: ViewGroup): BaseRecyclerViewHolder<*>
    }

    interface ItemDelegate
}
