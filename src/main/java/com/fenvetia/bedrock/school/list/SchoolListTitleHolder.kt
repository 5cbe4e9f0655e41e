/*
 * Binds a SchoolListTitleInfo to a title row by writing its count into the count view through the
 * school_list_title_desc format string.
 */
package com.fenvetia.bedrock.school.list

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.school.model.SchoolListTitleInfo

class SchoolListTitleHolder(parent: View) : BaseRecyclerViewHolder<SchoolListTitleInfo>(parent) {
    private val context: Context = parent.context
    private val countView: TextView = parent.findViewById(R.id.count)

    override fun setData(info: SchoolListTitleInfo?) {
        super.setData(info)
        if (info == null) return

        // The count is turned into a String before formatting, so the resource receives text; a
        // count of 12 is passed as "12".
        countView.text = context.resources.getString(R.string.school_list_title_desc, info.count.toString())
    }


}
