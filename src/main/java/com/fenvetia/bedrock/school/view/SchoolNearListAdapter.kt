/*
 * Picks a view holder for each row of the near-school list by the row object's type: a
 * SchoolListTitleInfo header, a School entry, or a CommonEmptyInfo marked as the trailing "more"
 * row. getHolderFactory is asked per position and returns a factory lambda that, given the parent
 * ViewGroup, calls one of the three create methods to inflate a layout and wrap it in the matching
 * holder. The rows arrive in the order SchoolNearListFragment builds them.
 */
package com.fenvetia.bedrock.school.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.adapter.BasePageAdapter
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.school.list.SchoolListItemHolder
import com.fenvetia.bedrock.school.list.SchoolListMoreHolder
import com.fenvetia.bedrock.school.list.SchoolListTitleHolder
import com.fenvetia.bedrock.school.model.CommonEmptyInfo
import com.fenvetia.bedrock.school.model.School
import com.fenvetia.bedrock.school.model.SchoolListTitleInfo

class SchoolNearListAdapter: BasePageAdapter<Any>() {
    override fun getHolderFactory(position: Int): BaseRecyclerViewAdapter.HolderFactory? {
         val item = getItem(position)

         // A CommonEmptyInfo with any other type, or any other object, falls through to null, so
         // no holder factory is offered for that position.
         return if (item is SchoolListTitleInfo) {
             BaseRecyclerViewAdapter.HolderFactory {
                 createTitleHolder(it)
             }
         } else if (item is School) {
             BaseRecyclerViewAdapter.HolderFactory {
                 createItemHolder(it)
             }
         } else if (item is CommonEmptyInfo && item.type == CommonEmptyInfo.TYPE_SCHOOL_LIST_MORE){
             BaseRecyclerViewAdapter.HolderFactory {
                 createMoreHolder(it)
             }
         } else {
             null
         }
    }

    /**
     * The parent is passed so the layout root's params are resolved against it, but attachToRoot
     * is false because the list attaches the holder's view itself.
     */
    private fun createTitleHolder(group: ViewGroup): BaseRecyclerViewHolder<*> {
        val view = LayoutInflater.from(group.context).inflate(R.layout.school_near_list_title_layout, group, false)
        return SchoolListTitleHolder(view)
    }

    private fun createItemHolder(group: ViewGroup): BaseRecyclerViewHolder<*> {
        val view = LayoutInflater.from(group.context).inflate(R.layout.school_near_list_item_layout, group, false)
        return SchoolListItemHolder(view)
    }

    private fun createMoreHolder(group: ViewGroup): BaseRecyclerViewHolder<*> {
        val view = LayoutInflater.from(group.context).inflate(R.layout.school_near_list_more_layout, group, false)
        return SchoolListMoreHolder(view)
    }

    override fun onLoadFinished(value: Int?) {
    }
}
