package com.fenvetia.bedrock.base.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 未知类型的占位条目：一个空 View
 */
class NullItem(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
