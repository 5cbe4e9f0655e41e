/*
 * Binds each word in wordsData to a ViewPager2 page inflated from a data-binding layout, reading
 * the view model's list when called. While binding, it stores the holder of a selected word in the
 * view model's currentPageItem, so that field follows the selected page bound most recently.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.R

class MagicStudyWordPageAdapter(private val viewModel: MagicStudyWordViewModel) :
    CommonViewPager2Adapter<MagicStudyWordViewModel.MagicStudyWordPageItem>() {

    override fun onBindViewHolder(
        holder: MagicStudyWordViewModel.MagicStudyWordPageItem,
        position: Int
    ) {
        viewModel.wordsData.value?.get(position)?.let {
            // If several words are flagged selected, the last one bound wins, and binding an
            // unselected word leaves the field unchanged.
            if (it._isSelected) {
                viewModel.currentPageItem = holder
            }
            holder.bindData(it)
            holder.mBinding.setVariable(BR.magicStudyWordPageItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MagicStudyWordViewModel.MagicStudyWordPageItem {
        return MagicStudyWordViewModel.MagicStudyWordPageItem(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.magic_study_word_page_item,
                parent,
                false
            ),
            viewModel
        )
    }

    override fun getItemCount(): Int {
        return viewModel.wordsData.value?.size ?: 0
    }
}
