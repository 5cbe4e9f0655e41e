/*
 * Adapter for the page indicator: one item per page of the view model's dubbing data, each told
 * its position and the current page index.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingIndicatorItemBinding
import com.fenvetia.bedrock.BR

class DDStudyDubbingIndicatorAdapter(model: DDStudyDubbingFragmentViewModel) :
    RecyclerView.Adapter<DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem>() {
 private val model: DDStudyDubbingFragmentViewModel

 init {
  this.model = model
 }

 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem {
  val layoutInflater = LayoutInflater.from(parent.context)
  val binding: DdStudyDubbingIndicatorItemBinding = DataBindingUtil.inflate(layoutInflater,
          R.layout.dd_study_dubbing_indicator_item,
          parent, false)
  // The holder is an inner class of the view model, so each item is created through the model
  // instance and can reach its state.
  return model.DDStudyDubbingIndicatorItem(binding)
 }

 override fun onBindViewHolder(holder: DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem, position: Int) {
  // A page index that has not been set yet counts as 0, so the first item gets the current-page
  // state.
  holder.update(position, model.pageIndex.value ?: 0)
  holder.mBinding.setVariable(BR.ddStudyDubbingIndicatorItem, holder)
  holder.mBinding.executePendingBindings()
 }

 override fun getItemCount(): Int {
  // No dubbing data or no pages gives zero items.
  return model.dubbingData?.pages?.size ?: 0
 }
}
