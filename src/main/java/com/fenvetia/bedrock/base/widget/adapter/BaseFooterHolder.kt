/*
 * Footer holder bound to an Int state: setData stores it, then passes it to setFooterState, with
 * null becoming 0.
 */
package com.fenvetia.bedrock.base.widget.adapter

import android.view.ViewGroup

abstract class BaseFooterHolder(parent: ViewGroup, layoutId: Int) : BaseRecyclerViewHolder<Int>(parent, layoutId) {

    override fun setData(data: Int?) {
        setItemData(data)
        setFooterState(data ?: 0)
    }

    /**(可以根据需要定制)状态: 0 加载中, 1 空白提示, 2 没有更多数据 */
    abstract fun setFooterState(state: Int)
}
