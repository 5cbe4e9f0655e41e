/*
 * Binds each word in the view model's wordsData to a data-binding list row, and keeps the view
 * model's recyclerView field matched to attachment. Binding and getItemCount both read
 * wordsData.value when called, so a null list gives zero rows, and the adapter must be notified
 * after the list changes.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R

class MagicStudyWordListAdapter(private val viewModel: MagicStudyWordViewModel) :
    RecyclerView.Adapter<MagicStudyWordViewModel.MagicStudyWordListItem>() {

    override fun onBindViewHolder(
        holder: MagicStudyWordViewModel.MagicStudyWordListItem,
        position: Int
    ) {
        // When the list is null, binding is skipped and the holder keeps whatever it showed
        // before.
        viewModel.wordsData.value?.get(position)?.let {
            holder.bind(it, position)
            holder.mBinding.setVariable(BR.magicWordData, it)
            holder.mBinding.setVariable(BR.magicStudyWordListItem, holder)
            // Applies the bindings now, so the row shows the new word before layout instead of on
            // a later frame.
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MagicStudyWordViewModel.MagicStudyWordListItem {
        return MagicStudyWordViewModel.MagicStudyWordListItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.magic_study_word_list_item,
                parent,
                false
            ),
            viewModel
        )
    }

    override fun getItemCount(): Int {
        return viewModel.wordsData.value?.size ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewModel.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared on detach so the view model holds no RecyclerView after this adapter leaves it.
        viewModel.recyclerView = null
    }
}
