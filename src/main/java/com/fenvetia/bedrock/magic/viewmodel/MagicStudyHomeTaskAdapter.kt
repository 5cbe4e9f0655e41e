/*
 * Shows the task list of the view model's current lesson as one data-bound task item per entry.
 * getItemCount and onBindViewHolder both read curLesson.value?.taskList when they are called, so
 * after the current lesson changes the adapter must be notified before its rows show the new
 * tasks.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R

class MagicStudyHomeTaskAdapter constructor(val viewModel: MagicStudyHomeFragmentViewModel) :
        CommonRecyclerViewAdapter<MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem>() {

    override fun onBindViewHolder(holder: MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem, position: Int) {
        viewModel.curLesson.value?.taskList?.get(position)?.let {
            holder.bind(it)
            // The holder becomes the layout variable, and the bindings are applied at once so a
            // recycled row shows its new task straight away.
            holder.mBinding.setVariable(BR.magicStudyHomeLessonTaskItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem {
        return viewModel.MagicStudyHomeLessonTaskItem(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.magic_study_home_lesson_task_item,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
       // With no current lesson or a null task list there are zero rows.
       return viewModel.curLesson.value?.taskList?.size?:0
    }

}
