/*
 * FragmentStateAdapter base built from a hosting fragment, holding a ViewPager2 reference that
 * stays null until assigned.
 */
package com.fenvetia.bedrock.base.widget.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

abstract class CommonFragmentStateAdapter @JvmOverloads constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var viewPager: ViewPager2? = null
}
