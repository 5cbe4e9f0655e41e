/*
 * A ViewPager2 adapter builds one data-bound page for each entry in the view model's
 * followReadsData. Its item and page counts come from that list, so handleFollowResult has to
 * publish the list before it calls notifyDataSetChanged. Each page holder is an inner class of the
 * view model and is created on it.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadPageItemBinding

internal class MagicStudyFollowReadPageAdapter(private val model: MagicStudyFollowReadFragmentViewModel) :
    CommonViewPager2Adapter<MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem>() {

    override fun onBindViewHolder(holder: MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem, position: Int) {
        // When the list or the item at this position is null, bind, setVariable and
        // executePendingBindings are all skipped for this holder.
        model.followReadsData.value?.get(position)?.let { data ->
            holder.bind(data)
            with(holder.binding) {
                // The holder is set as the binding variable, and executePendingBindings applies it
                // right away.
                setVariable(BR.magicStudyFollowReadPageItem, holder)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem {
        // The inflate result is cast to MagicStudyFollowReadPageItemBinding, which only succeeds
        // for that layout's binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.magic_study_follow_read_page_item, parent, false
        ) as MagicStudyFollowReadPageItemBinding
        return model.MagicStudyFollowReadPageItem(binding)
    }

    /**
     * Null entries are counted too, so every list position gets a page.
     */
    override fun getItemCount(): Int = model.followReadsData.value?.size ?: 0
}
