/*
 * Feeds a ViewPager2 with one page for each chapter picture URL in the view model's listenData.
 * The count and the binding both read listenData.value when they are called, and nothing here
 * observes it, so the pager shows only what is set at layout time. Holders are inner-class
 * instances created through the view model.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenPageItemBinding
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenPageItem

class ChapterPageAdapter constructor(
    private val viewModel: MagicStudyListenFragmentViewModel
): CommonViewPager2Adapter<MagicStudyListenFragmentViewModel.MagicStudyListenPageItem>() {

    override fun onBindViewHolder(
        holder: MagicStudyListenPageItem,
        position: Int
    ) {
        // If the listen data or the picture list is missing, the holder stays unbound.
        // get(position) assumes the list has not shrunk since getItemCount read it.
        val imgUrl = viewModel.listenData.value?.chapterPics?.get(position) ?: return
        holder.bind(imgUrl)
        holder.mBinding.setVariable(BR.magicStudyListenPageItem, holder)
        holder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MagicStudyListenPageItem {
        return DataBindingUtil.inflate<MagicStudyListenPageItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.magic_study_listen_page_item,
            parent,
            false
        ).let {
            // MagicStudyListenPageItem is an inner class of the view model, so it has to be
            // constructed through the viewModel instance.
            viewModel.MagicStudyListenPageItem(it)
        }
    }

    override fun getItemCount(): Int {
        // A null listen data or a null picture list gives zero pages.
        return viewModel.listenData.value?.chapterPics?.size ?: 0
    }

}
