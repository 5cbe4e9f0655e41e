/*
 * RecyclerView adapter that pages through the homework items in the view model's detailData. It
 * keeps no list of its own and reads the count and each bound item from detailData on every call.
 * Whoever replaces that data must therefore call notifyDataSetChanged. Holders are inner item
 * objects of the view model, built from a data-binding layout.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R

/** 大图显示adapter */
internal class MagicTeacherCorrectWorkDetailPageAdapter(
    private val viewModel: MagicTeacherCorrectWorkDetailViewModel
) : RecyclerView.Adapter<MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem>() {

    override fun onBindViewHolder(holder: MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem, position: Int) {
        viewModel.detailData.value?.homeWorkInfos?.let {
            // Null entries are skipped, so the holder keeps showing whatever it last bound.
            it[position]?.let { data ->
                holder.bind(data)
                holder.binding.setVariable(BR.magicTeacherCorrectWorkDetailImageItem, holder)
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem {
        return viewModel.MagicTeacherCorrectWorkDetailImageItem(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.magic_teacher_correct_work_detail_image_item,
            parent,
            false
        ))
    }

    override fun getItemCount(): Int {
        // Zero while detailData or its list is null.
        return viewModel.detailData.value?.homeWorkInfos?.size ?: 0
    }
}
