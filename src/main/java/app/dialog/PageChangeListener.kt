/*
 * Receives pager scroll, state and selection callbacks, all optional no-ops, plus a required
 * page-count setter.
 */
package app.dialog

import androidx.annotation.Px

interface PageChangeListener {
    fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) {
    }

    fun onPageScrollStateChanged(state: Int) {
    }

    fun onPageSelected(position: Int) {
    }

    fun setCount(pagerCount: Int)

}
