/*
 * Lays out the view model's lessons as data-bound cards followed by one trailing spacer item.
 * getItemCount, getItemViewType and onBindViewHolder all read lessonsData.value, and the layout
 * resource id serves as the view type, so onCreateViewHolder can inflate it directly. Each item's
 * width is set at bind time from the attached RecyclerView's width: the first lesson gets three
 * quarters, later lessons half and the spacer a quarter.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.widget.NullItem
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R

class MagicStudyHomeLessonAdapter constructor(val viewModel: MagicStudyHomeFragmentViewModel) :
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    // Lessons plus one trailing null item; an empty list shows nothing
    override fun getItemCount(): Int {
        // A null list is not empty by this test, so it gives 0 + 1 = 1 row, the spacer alone;
        // three lessons give 4 rows.
        return if (viewModel.lessonsData.value?.isEmpty() == true)
            0 else (viewModel.lessonsData.value?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions below the lesson count are lessons, and the position equal to the count is the
        // spacer; with 3 lessons, position 3 is the null item.
        return if (position < viewModel.lessonsData.value?.size ?: 0) R.layout.magic_study_home_lesson_item
        else R.layout.null_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonItem) {
            viewModel.lessonsData.value?.get(position)?.let {
                holder.itemView.apply {
                    // Example: a 400 px wide RecyclerView makes position 0 300 px wide and the
                    // other lessons 200 px; with no RecyclerView the width is 0.
                    layoutParams.width = if (position == 0) {
                        (recyclerView?.width?.times(0.75f)?.toInt() ?: 0)
                    } else {
                        (recyclerView?.width?.times(0.5f)?.toInt() ?: 0)
                    }
                    // Reassign so the view picks up the new width
                    layoutParams = layoutParams
                }
                holder.bind(it)
                holder.mBinding.setVariable(BR.magicStudyHomeLessonItem, holder)
                holder.mBinding.setVariable(BR.magicStudyHomeFragmentViewModel, viewModel)
                holder.mBinding.executePendingBindings()
            }
        } else {
            holder.itemView.apply {
                // A 400 px RecyclerView gives the spacer 100 px.
                layoutParams.width = (recyclerView?.width?.times(0.25f)?.toInt() ?: 0)
                layoutParams = layoutParams
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.magic_study_home_lesson_item) {
            return viewModel.MagicStudyHomeLessonItem(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                    )
            )
        }
        // Any other view type, which is the null_item layout, gets a NullItem holder.
        return NullItem(parent)
    }

}
