/*
 * Lists the view model's sentences in a RecyclerView, one item per sentence, with holders made as
 * inner classes of the view model. A full bind attaches the sentence and pushes it through data
 * binding. A partial bind carrying a score-status payload changes only the holder's state and
 * leaves the rest of the item alone.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingSectionItemBinding
import com.fenvetia.bedrock.BR

class DDStudyOriginListAdapter(val model: DDStudyDubbingFragmentViewModel) :
    CommonRecyclerViewAdapter<DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem>() {
    override fun onBindViewHolder(holder: DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem, position: Int) {
        // Null dubbing data or a null sentence list leaves the holder unbound.
        val section = model.dubbingData?.sentences?.get(position)
        section?.let {
            holder.bindSection(it)
            holder.mBinding.setVariable(BR.ddStudyDubbingSectionItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the full bind runs; a non-list payload falls through and does nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] is List<*>) {
            // Only the first payload is read, and it must be a list whose first element is the
            // string "scoreStatus".
            if ((payloads[0] as List<*>)[0] as? String == "scoreStatus") {
                (payloads[0] as List<*>)[1].let {
                    // E.g. a payload listOf("scoreStatus", 3) calls onStateChanged(3); a second
                    // element that is not an Int gives 0.
                    holder.onStateChanged(it as? Int ?: 0)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.dd_study_dubbing_section_item, parent, false
        ) as DdStudyDubbingSectionItemBinding
        // Created through the model instance, because the holder is an inner class of the view
        // model.
        return model.DDStudyDubbingSectionItem(binding)
    }

    override fun getItemCount(): Int {
        return model.dubbingData?.sentences?.size ?: 0
    }
}
