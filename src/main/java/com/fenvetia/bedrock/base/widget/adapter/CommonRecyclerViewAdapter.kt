/*
 * RecyclerView adapter base holding a RecyclerView reference, null until assigned.
 */
package com.fenvetia.bedrock.base.widget.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class CommonRecyclerViewAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    var recyclerView: RecyclerView? = null
}
