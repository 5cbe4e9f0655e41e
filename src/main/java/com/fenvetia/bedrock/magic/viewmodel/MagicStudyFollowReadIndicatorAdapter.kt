/*
 * A RecyclerView adapter builds one data-bound indicator row for each entry in the view model's
 * followReadsData. Its holders are inner classes of the view model and are created on it. Each
 * bind hands the holder its row position together with the current item's _index.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadIndicatorItemBinding

internal class MagicStudyFollowReadIndicatorAdapter(private val model: MagicStudyFollowReadFragmentViewModel) :
    RecyclerView.Adapter<MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem>() {

    override fun onBindViewHolder(holder: MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem, position: Int) {
        // If no item is selected yet, or the selected item is missing, index 0 is passed.
        holder.bind(position, model.curFollowData.value?._index ?: 0)
        with(holder.binding) {
            // The holder is set as the layout's binding variable, and executePendingBindings
            // applies it at once, so a recycled row is refreshed before it is drawn.
            setVariable(BR.magicStudyFollowReadIndicatorItem, holder)
            executePendingBindings()
        }
    }

    /**
     * Returns 0 until a list has been published, so the row stays empty before the first
     * successful response.
     */
    override fun getItemCount(): Int = model.followReadsData.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem {
        // The generic inflate result is cast to MagicStudyFollowReadIndicatorItemBinding. The cast
        // only succeeds if the layout produces that binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.magic_study_follow_read_indicator_item, parent, false
        ) as MagicStudyFollowReadIndicatorItemBinding
        // The holder is built as an inner class of the model, so it can reach the view model's
        // state.
        return model.MagicStudyFollowReadIndicatorItem(binding)
    }
}
