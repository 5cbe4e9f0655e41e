/*
 * Feeds the view model's course list into a RecyclerView as one data-bound pop item per course.
 * getItemCount and onBindViewHolder both read coursesData.value when they are called, so new data
 * shows only after the adapter is notified of the change. Holders are built through the view
 * model's inner class.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R

class MagicStudyHomeCourseAdapter constructor(val viewModel: MagicStudyHomeFragmentViewModel) :
        RecyclerView.Adapter<MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem>() {

    override fun onBindViewHolder(holder: MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem, position: Int) {
        viewModel.coursesData.value?.get(position)?.let {
            holder.bind(it)
            // The holder itself becomes the layout's binding variable, and executePendingBindings
            // applies it at once so a recycled row does not briefly show the previous course.
            holder.mBinding.setVariable(BR.magicStudyHomeCoursePopItem, holder)
            holder.mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem {
        return viewModel.MagicStudyHomeCoursePopItem(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.magic_study_home_course_popwindow_item,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount(): Int {
       // A null course list gives zero rows.
       return viewModel.coursesData.value?.size?:0
    }

}
