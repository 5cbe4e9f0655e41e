/*
 * Lays out the data items, then one footer row at index items.size whenever footerData is
 * non-null. View types for data rows come from the HolderFactory a subclass returns per position,
 * and each factory class is given a list index that serves as the view type. updateFooterData
 * compares old and new footer presence to send an insert, remove or change for that last index.
 * Binding pushes the stored listeners, the position and the data into each BaseRecyclerViewHolder,
 * then calls the matching bind callback.
 */
package com.fenvetia.bedrock.base.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.RecyclerItemListener
import com.bumptech.glide.RequestManager
import com.fenvetia.bedrock.base.widget.NullItem

/**
 * 数据条目后跟一个可选的底部条目（footer）。footer 数据为 null 时不显示；
 * 条目的 holder 由 getHolderFactory 按位置给出，footer 的由 createFooterHolder 给出
 */
abstract class HeaderFooterRecyclerAdapter<T, F>(val requestManager: RequestManager? = null) :
    BaseRecyclerViewAdapter<T, RecyclerView.ViewHolder>() {

    /**
     * Non-null means the footer row exists; the value is what the footer holder binds.
     */
    private var footerData: F? = null
    /**
     * A factory's index in this list is its view type, so indices must stay below TYPE_NULL.
     */
    private val holderFactories = ArrayList<HolderFactory>()

    private var footerBindListener: OnFooterBindListener<F>? = null
    private var itemBindListener: OnItemBindListener<T>? = null
    private var footerChildListener: RecyclerItemListener<F>? = null
    private var itemChildListener: RecyclerItemListener<T>? = null

    /** 没有数据条目时 footer 不显示 */
    val isFooterHidden: Boolean get() = items.isEmpty()

    abstract fun createFooterHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<F>

    abstract fun getHolderFactory(position: Int): HolderFactory?

    open fun onLoadFinished(value: F?) {}

    /** isRefresh 为 true 时替换全部数据，否则追加 */
    fun setList(list: List<T>?, isRefresh: Boolean) = setItems(list, isRefresh)

    fun updateFooterData(data: F?) {
        // Presence before the change decides which notification fits the last row.
        val shown = footerData != null
        footerData = data
        when {
            // Example with 10 items: hiding a shown footer removes row 10, showing one inserts row
            // 10, and a new non-null value changes row 10.
            shown && data == null -> notifyItemRemoved(items.size)
            !shown && data != null -> notifyItemInserted(items.size)
            data != null -> notifyItemChanged(items.size)
        }
        // Called on every update, including when the footer is hidden with null.
        onLoadFinished(data)
    }

    /** footer 的状态码（见 BaseFooterHolder） */
    @Suppress("UNCHECKED_CAST")
    fun setFooterMode(mode: Int) = updateFooterData(mode as F)

    fun setFooterClickListener(listener: OnFooterBindListener<F>?) {
        footerBindListener = listener
    }

    fun setItemCallback(listener: OnItemBindListener<T>?) {
        itemBindListener = listener
    }

    fun setFooterChildListener(listener: RecyclerItemListener<F>?) {
        footerChildListener = listener
    }

    fun setItemChildListener(listener: RecyclerItemListener<T>?) {
        itemChildListener = listener
    }

    /**
     * Null footer data means no row is a footer, even at index items.size.
     */
    private fun isFooter(position: Int) = footerData != null && position == items.size

    override fun getItemCount() = items.size + if (footerData != null) 1 else 0

    override fun getItemViewType(position: Int): Int {
        if (isFooter(position)) return TYPE_FOOTER
        val factory = getHolderFactory(position) ?: return TYPE_NULL
        // Factories are matched by class, so every instance of one factory class shares one view
        // type.
        val index = holderFactories.indexOfFirst { it.javaClass == factory.javaClass }
        if (index >= 0) {
            // The newest instance replaces the stored one, so onCreateViewHolder uses the latest
            // factory of that class.
            holderFactories[index] = factory
            return index
        }
        holderFactories.add(factory)
        return holderFactories.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_FOOTER -> createFooterHolder(parent, viewType)
        // Positions without a factory get an empty placeholder row.
        TYPE_NULL -> NullItem(parent)
        else -> holderFactories[viewType].createHolder(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isFooter(position)) {
            // The footer row's holder came from createFooterHolder, which returns
            // BaseRecyclerViewHolder<F>.
            val footerHolder = holder as BaseRecyclerViewHolder<F>
            footerHolder.setListener(footerChildListener)
            footerHolder.setPosition(position)
            footerHolder.setData(footerData)
            footerBindListener?.onBindFooter(footerHolder, footerData)
        } else if (holder is BaseRecyclerViewHolder<*>) {
            val itemHolder = holder as BaseRecyclerViewHolder<T>
            itemHolder.setListener(itemChildListener)
            itemHolder.setPosition(position)
            itemHolder.setData(items[position])
            itemBindListener?.onBindItem(itemHolder, position)
        }
    }

    interface OnFooterBindListener<F> {
        fun onBindFooter(footerHolder: BaseRecyclerViewHolder<F>, data: F?)
    }

    interface OnItemBindListener<T> {
        fun onBindItem(holder: BaseRecyclerViewHolder<T>, position: Int)
    }

    companion object {
        /**
         * Both special types sit at the top of the int range, away from the small factory indices.
         */
        private const val TYPE_FOOTER = Int.MAX_VALUE
        private const val TYPE_NULL = Int.MAX_VALUE - 1
    }
}
