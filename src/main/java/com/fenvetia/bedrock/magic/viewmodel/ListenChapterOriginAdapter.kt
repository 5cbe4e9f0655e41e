/*
 * Lists the chapter sentences from the view model's listenData in a RecyclerView, one row per
 * sentence, all with the same section layout. The layout resource id serves as the view type, so
 * onCreateViewHolder inflates whatever getItemViewType returned. Like the page adapter, it reads
 * listenData.value on demand, keeps no copy of the list and must be refreshed from outside.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenSectionItemBinding

class ChapterOriginAdapter(
    private val viewModel: MagicStudyListenFragmentViewModel
) : CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.listenData.value?.chapterSentences?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.magic_study_listen_section_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the view model's section holder gets bound. Any other holder type is left
        // untouched, and a null sentence leaves its row unbound.
        when (holder) {
            is MagicStudyListenFragmentViewModel.MagicStudyListenSectionItem -> {
                viewModel.listenData.value?.chapterSentences?.get(position)?.apply {
                    holder.bind(this)
                    holder.mBinding.setVariable(BR.magicStudyListenSectionItem, holder)
                    holder.mBinding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DataBindingUtil.inflate<MagicStudyListenSectionItemBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        ).let {
            // The section holder is an inner class of the view model, so it is built through the
            // viewModel instance.
            viewModel.MagicStudyListenSectionItem(it)
        }
    }
}
