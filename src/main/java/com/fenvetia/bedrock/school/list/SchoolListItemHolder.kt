/*
 * Binds one School to a list row: the name view shows the school's shortName, and the distance
 * view shows genDistance formatted through the school_distance_desc string resource.
 */
package com.fenvetia.bedrock.school.list

import android.content.Context
import android.view.View
import android.widget.TextView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.school.model.School

class SchoolListItemHolder(parent: View) : BaseRecyclerViewHolder<School>(parent) {
    private val context: Context = parent.context
    private val nameView: TextView = parent.findViewById(R.id.name)
    private val distanceView: TextView = parent.findViewById(R.id.distance)

    override fun setData(data: School?) {
        super.setData(data)
        // On null the two text views are not cleared and keep whatever text they held before.
        if (data == null) return

        nameView.text = data.shortName
        distanceView.text = context.resources.getString(R.string.school_distance_desc, data.genDistance)
    }


}
