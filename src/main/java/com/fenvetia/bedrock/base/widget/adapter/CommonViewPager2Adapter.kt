/*
 * RecyclerView adapter base for ViewPager2 pages, holding a ViewPager2 reference, null until
 * assigned.
 */
package com.fenvetia.bedrock.base.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

abstract class CommonViewPager2Adapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    var viewPager: ViewPager2? = null
}
