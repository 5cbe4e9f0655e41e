/*
 * RecyclerView holder for an empty-state row; bindData only stores the data, so mData must be
 * bound before it is read.
 */
package com.fenvetia.bedrock.base.widget

import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.databinding.CommonEmptyItemBinding
import com.fenvetia.bedrock.base.model.CommonEmptyData

class CommonEmptyItem(val mBinding: CommonEmptyItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

    lateinit var mData: CommonEmptyData

    fun bindData(data: CommonEmptyData) {
        this.mData = data
    }
}
