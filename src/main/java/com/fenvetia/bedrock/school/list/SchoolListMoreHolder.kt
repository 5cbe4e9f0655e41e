/*
 * Row with a more control: the constructor registers the holder as the click listener for the view
 * with id more, and a tap there sends an EventCenterManager event message with code 5006 through
 * asynSendEvent.
 */
package com.fenvetia.bedrock.school.list

import android.view.View
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.school.model.CommonEmptyInfo
import com.sybelio.manager.EventCenterManager

class SchoolListMoreHolder(parent: View) : BaseRecyclerViewHolder<CommonEmptyInfo>(parent), View.OnClickListener {
    init {
        setChildClickListener(R.id.more, this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.more -> EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(5006))
        }
    }
}
