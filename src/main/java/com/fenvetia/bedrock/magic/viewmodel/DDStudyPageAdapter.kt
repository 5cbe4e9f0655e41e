/*
 * Pages the view model's dubbing data in a ViewPager2, one item per page. Each bind hands the
 * holder its page, the current sentence and the full sentence list, then applies data binding at
 * once. Holders are inner classes of the view model, so they are created through it.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingPageItemBinding
import com.fenvetia.bedrock.BR

class DDStudyPageAdapter(val model: DDStudyDubbingFragmentViewModel) :
    CommonViewPager2Adapter<DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem>() {

    override fun onBindViewHolder(holder: DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem, position: Int) {
        // Null dubbing data or a null page list leaves the holder unbound.
        val page = model.dubbingData?.pages?.get(position)
        page?.let {
            // The current sentence and the sentence list are read at bind time, so a page bound
            // earlier keeps the values it had when it was bound.
            holder.bindPage(it, model.currentSentence.value, model.dubbingData?.sentences)
            holder.mBinding.setVariable(BR.ddStudyDubbingPageItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.dd_study_dubbing_page_item, parent, false
        ) as DdStudyDubbingPageItemBinding
        // Created through the model instance, because the holder is an inner class of the view
        // model.
        return model.DDStudyDubbingPageItem(binding)
    }

    override fun getItemCount(): Int {
        return model.dubbingData?.pages?.size ?: 0
    }
}
