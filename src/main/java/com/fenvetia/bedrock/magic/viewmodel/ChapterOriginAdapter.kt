/*
 * Shows the sentences of the view model's current audio data as a RecyclerView list. Both the row
 * count and each bound row read getCurAudioData().value?.audioSentences, so while that data is
 * null the list is empty. Each row is an inner MagicStudyAudioSectionItem of the view model, bound
 * to its sentence and then set as the layout's binding variable.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioSectionItemBinding
import com.fenvetia.bedrock.BR

// 原文适配器
class ChapterOriginAdapter(val viewModel: MagicStudyAudioFragmentViewModel) :
    CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.getCurAudioData().value?.audioSentences?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<MagicStudyAudioSectionItemBinding>(
            inflater,
            viewType,
            parent,
            false
        )
        return viewModel.MagicStudyAudioSectionItem(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem) {
            viewModel.getCurAudioData().value?.audioSentences?.get(position)?.let {
                holder.bind(it)
                holder.mBinding.setVariable(BR.magicStudyAudioSectionItem, holder)
                // Applies the binding now rather than on the next frame.
                holder.mBinding.executePendingBindings()
            }
        }
    }

    /**
     * The layout id doubles as view type, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.magic_study_audio_section_item
    }
}
