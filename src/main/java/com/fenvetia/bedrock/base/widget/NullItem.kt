package com.fenvetia.bedrock.base.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.R

/**
 * 未知类型的占位条目：空的 null_item 布局
 */
class NullItem(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.null_item, parent, false))
