/*
 * Feeds the indicator strip from the view model, with one row per read item. Each row is bound
 * through data binding to a holder made by the model's inner item class. When a row is bound, it
 * is given its position and the current item's index.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadIndicatorItemBinding

internal class MagicStudyReadIndicatorAdapter(private val model: MagicStudyReadFragmentViewModel) :
    RecyclerView.Adapter<MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem>() {
    override fun onBindViewHolder(
        holder: MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem,
        position: Int
    ) {
        // When there is no current item, index 0 is passed instead.
        holder.update(position, model.curReadData.value?._index ?: 0)
        holder.mBinding.setVariable(BR.magicStudyReadIndicatorItem, holder)
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show its old state.
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem {
        val binding: MagicStudyReadIndicatorItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.magic_study_read_indicator_item,
            parent,
            false
        )
        return model.MagicStudyReadIndicatorItem(binding)
    }

    /**
     * The strip has zero rows until read data arrives.
     */
    override fun getItemCount(): Int = model.readsData.value?.size ?: 0


}
