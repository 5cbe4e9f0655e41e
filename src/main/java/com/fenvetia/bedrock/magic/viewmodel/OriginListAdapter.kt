/*
 * Backs the sentence list with viewModel.readsData, read fresh on every call, so the item count is
 * zero while the LiveData value is null. Holders are made by the view model's inner
 * MagicStudyReadSentenceItem class. Each holder binds itself as its layout's variable. A payload
 * update skips the full bind and only refreshes the score status.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem

import com.fenvetia.bedrock.BR

class OriginListAdapter(private val viewModel: MagicStudyReadFragmentViewModel) : CommonRecyclerViewAdapter<MagicStudyReadSentenceItem>() {

    override fun onBindViewHolder(holder: MagicStudyReadSentenceItem, position: Int) {
        // If the position is outside the current list, the holder keeps whatever it showed before.
        viewModel.readsData.value?.get(position)?.let { readItem ->
            holder.bind(readItem)
            holder.mBinding.setVariable(BR.magicStudyReadSentenceItem, holder)
            // This applies the binding at once, so a recycled row does not briefly show the old
            // values.
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: MagicStudyReadSentenceItem, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Partial update: the payload is a list of ["scoreStatus", status]
            (payloads[0] as? List<*>)?.let { items ->
                if (items[0] as? String == "scoreStatus") {
                    // Only the first payload is read. A status that is missing or not an Int falls
                    // back to 0.
                    holder.refresh((items[1] as? Int) ?: 0)
                }
            }
        }
    }

    override fun getItemCount(): Int = viewModel.readsData.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyReadSentenceItem {
        return viewModel.MagicStudyReadSentenceItem(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.magic_study_read_sentence_item, parent, false))
    }

}
