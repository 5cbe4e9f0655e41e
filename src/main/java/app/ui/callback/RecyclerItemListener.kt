/*
 * Recycler item callbacks: only onItemChildClick must be implemented, while the long-click and
 * item-click methods do nothing by default.
 */
package app.ui.callback

import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder

/**
 * @description item监听器
 */
interface RecyclerItemListener<T> {


    fun onItemChildClick(holder: BaseRecyclerViewHolder<T>?, itemId: Int?, data: Any?, position: Int?)

    fun onItemChildLongClick(holder: BaseRecyclerViewHolder<T>?, position: Int?) {}

    fun onItemClick(holder: BaseRecyclerViewHolder<T>?, position: Int?) {}

}
