/*
 * Shows ItemTemplate objects, each of which names its own layout resource, used as the view type,
 * and a data-binding variable id. The list mutators only change itemList; a caller then runs
 * notifyDataChanged, which stamps each item with its old and new index before notifying. Binding,
 * payload binding and recycling are handed back to the item through onBind, onBindPayloads and
 * onUnbind.
 */
package com.fenvetia.bedrock.base.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ItemTemplate

/**
 * 多类型列表适配器：每个 ItemTemplate 自带布局（即 viewType）和绑定变量 id
 */
open class MultiTypeRvAdapter : RecyclerView.Adapter<MultiTypeRvAdapter.BindingHolder>() {

    /**
     * None of the mutators below notify RecyclerView; notifyDataChanged must follow them.
     */
    val itemList: ArrayList<ItemTemplate> = ArrayList()

    val items: List<ItemTemplate> get() = itemList

    fun addItem(item: ItemTemplate) {
        itemList.add(item)
    }

    fun addItems(list: List<ItemTemplate>) {
        itemList.addAll(list)
    }

    fun removeItemAt(index: Int) {
        itemList.removeAt(index)
    }

    fun clearItems() {
        itemList.clear()
    }

    /**
     * 先记下每项新旧位置；isPartNotify 为 true 时只刷新已有条目的内容，否则整表刷新
     */
    fun notifyDataChanged(isPartNotify: Boolean) {
        // The position from the previous call becomes the last position, so an item can compare
        // its old and new index.
        itemList.forEachIndexed { index, item ->
            item.setLastPosition(item.getPosition())
            item.setPosition(index)
        }
        if (isPartNotify) {
            // Announces rows 0 to size-1 as changed in place, with no insertions or removals.
            notifyItemRangeChanged(0, itemList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = itemList.size

    /**
     * The layout resource id is the view type, so onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int) = itemList[position].getLayoutRes()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = itemList[position]
        holder.item = item
        // -1 means the item sets no binding variable itself and relies on onBind.
        if (item.getVariableId() != -1) {
            holder.binding.setVariable(item.getVariableId(), item)
        }
        item.onBind(holder.binding, item)
        // Runs pending bindings now rather than on the next frame, so the row has its values
        // before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads this is a full bind; otherwise only onBindPayloads runs, and
        // holder.item is left unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            itemList[position].onBindPayloads(holder.binding, itemList[position], payloads)
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        // holder.item holds the item last bound to this holder, so onUnbind gets that item and not
        // whatever now sits at its position.
        holder.item?.let { it.onUnbind(holder.binding, it) }
        holder.item = null
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: ItemTemplate? = null
    }
}
