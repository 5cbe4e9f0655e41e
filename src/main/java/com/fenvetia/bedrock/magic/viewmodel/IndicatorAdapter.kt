/*
 * Fills the indicator list with one item per follow-answer entry and marks the current one. Each
 * bind passes the position and the current entry's _index to the item holder. It then binds the
 * holder into its layout and flushes the binding at once. Holders are inner items of the view
 * model, built from the inflated indicator layout.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerIndicatorItemBinding

class IndicatorAdapter(private val model: MagicStudyFollowAnswerFragmentViewModel) :
    RecyclerView.Adapter<MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem>() {
    override fun onBindViewHolder(
        holder: MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem,
        position: Int
    ) {
        // With no current entry, position 0 is treated as current.
        holder.updateState(position, model.curFollowData.value?._index ?: 0)
        holder.mBinding.setVariable(BR.magicStudyFollowAnswerIndicatorItem, holder)
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem =
        with(DataBindingUtil.inflate<MagicStudyFollowAnswerIndicatorItemBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.magic_study_follow_answer_indicator_item,
            parent,
            false
        )) {
            model.MagicStudyFollowAnswerIndicatorItem(this)
        }


    /**
     * The count follows followReadsData, so the adapter must be notified after that list changes,
     * as applyFollowResult does.
     */
    override fun getItemCount(): Int = model.followReadsData.value?.size ?: 0
}
