/*
 * Builds one pager page per entry of viewModel.readsData, the same list that feeds the sentence
 * list. There are zero pages while the value is null. Pages come from the view model's inner
 * MagicStudyReadPageItem class, and each binds itself as its layout variable.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadPageItem

import com.fenvetia.bedrock.BR

class PageAdapter(private val viewModel: MagicStudyReadFragmentViewModel) : CommonViewPager2Adapter<MagicStudyReadPageItem>() {

    override fun onBindViewHolder(holder: MagicStudyReadPageItem, position: Int) {
        // A position beyond the current list leaves the page unbound.
        viewModel.readsData.value?.get(position)?.let { readData ->
            holder.bind(readData)
            holder.mBinding.setVariable(BR.magicStudyReadPageItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = viewModel.readsData.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyReadPageItem {
        return viewModel.MagicStudyReadPageItem(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.magic_study_read_page_item, parent, false))
    }

}
