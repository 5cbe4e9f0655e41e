package com.fenvetia.bedrock.magic.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter

/**
 * Sets the adapter on the fragment's list or pager and keeps that view in the adapter, so the view
 * models can post refreshes to it (recyclerView / viewPager stay null until this runs).
 */
fun CommonRecyclerViewAdapter<*>.attachTo(view: RecyclerView) {
    recyclerView = view
    view.adapter = this
}

fun CommonViewPager2Adapter<*>.attachTo(view: ViewPager2) {
    viewPager = view
    view.adapter = this
}
