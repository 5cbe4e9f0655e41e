/*
 * Feeds a RecyclerView one row per element of chapterPics in the view model's listenData. Rows are
 * inflated with data binding and wrapped in the view model's inner item class; on bind, the
 * element goes to the holder, the holder becomes the layout variable, and bindings apply at once.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenOverviewItemBinding
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem

import com.fenvetia.bedrock.BR

/*
 desc   : 总览页面
 */
class OverViewAdapter(private  val model: MagicStudyListenFragmentViewModel) : CommonRecyclerViewAdapter<MagicStudyListenOverViewItem>() {

    override fun onBindViewHolder(holder: MagicStudyListenOverViewItem, position: Int) {
        // A null listenData, chapterPics or element skips binding for this row.
        model.listenData.value?.chapterPics?.get(position)?.let {
            holder.bind(it)
            holder.mBinding.setVariable(BR.magicStudyListenOverViewItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyListenOverViewItem {
        val binding = DataBindingUtil.inflate<MagicStudyListenOverviewItemBinding>(LayoutInflater.from(parent.context),R.layout.magic_study_listen_overview_item,parent,false)
       return model.MagicStudyListenOverViewItem(binding)
    }

    /**
     * Count falls back to 0 when listenData or chapterPics is null.
     */
    override fun getItemCount() =  model.listenData.value?.chapterPics?.size?:0

}
