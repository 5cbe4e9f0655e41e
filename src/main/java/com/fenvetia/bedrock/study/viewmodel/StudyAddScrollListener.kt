/*
 * As a RecyclerView scrolls through its first 300 px, this listener fades two header views from
 * transparent to opaque white and sets the title color. It also publishes the scroll position
 * through StudyFragmentVM.isNearTop. It tracks position by summing dy into scrolledOffset.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StudyAddScrollListener(
    private val backgroundView: View?,
    private val secondBackgroundView: View?,
    private val titleView: TextView?
) : RecyclerView.OnScrollListener() {

    var scrolledOffset = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // When the list cannot scroll up any further it is at the top, so the summed offset starts
        // again from zero.
        if (!recyclerView.canScrollVertically(-1)) {
            scrolledOffset = 0
        }
        scrolledOffset += dy
        if (scrolledOffset < 300) {
            var offset: Float = scrolledOffset / 300.toFloat()
            if (offset > 1.toFloat()) {
                offset = 1.toFloat()
            }
            offset = if (offset < 0.toFloat()) 0.toFloat() else offset
            // For example, an offset of 150 px gives 0.5, and 255*0.5 = 127.5 truncates to alpha
            // 127. Negative offsets clamp to alpha 0.
            val alpha = (255 * offset).toInt()
            backgroundView?.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            secondBackgroundView?.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            titleView?.setTextColor(Color.argb(255, 47, 128, 255))
            // isNearTop is true only while the scroll is under 300 px.
            StudyFragmentVM.isNearTop=true
        } else {
            // At 300 px or more, both headers are solid white and the title turns from blue to
            // dark gray.
            backgroundView?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            secondBackgroundView?.setBackgroundColor(Color.argb(255, 255, 255, 255))
            titleView?.setTextColor(Color.argb(255, 38, 38, 38))
            StudyFragmentVM.isNearTop=false
        }
    }
}
