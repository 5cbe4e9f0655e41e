/*
 * Lists the view model's audio data entries, one MagicStudyAudioOverViewItem row each. The row
 * count and every bound row read getAudioDatas().value, so a null list shows no rows. Each bind
 * also passes the page's playing flag, which counts as false while it is unset. The adapter is
 * typed to the view model's inner holder class, so no cast is needed when binding.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioOverviewItemBinding
import com.fenvetia.bedrock.BR

// 专辑内容列表适配器
class OverViewAdapter(
    val viewModel: MagicStudyAudioFragmentViewModel
) :
    CommonRecyclerViewAdapter<MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem {
        val inflater = LayoutInflater.from(parent.context)
        // Always inflates the one overview layout, whatever viewType is.
        val binding = DataBindingUtil.inflate<MagicStudyAudioOverviewItemBinding>(
            inflater,
            R.layout.magic_study_audio_overview_item,
            parent,
            false
        )
        return viewModel.MagicStudyAudioOverViewItem(binding)
    }


    override fun onBindViewHolder(
        holder: MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem,
        position: Int
    ) {
        viewModel.getAudioDatas().value?.get(position)?.let { audioData ->
            holder.bind(
                audioData,
                viewModel.getIsPagePlaying().value  ?: false
            )
            holder.mBinding.setVariable(
                BR.magicStudyAudioOverViewItem,
                holder
            )
            // Applies the binding now rather than on the next frame.
            holder.mBinding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return viewModel.getAudioDatas().value?.size ?: 0
    }
}
