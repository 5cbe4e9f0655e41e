/*
 * Adds a gap after each RecyclerView item: a bottom margin when orientation equals VERTICAL, which
 * is the default 1, and a right margin for any other value.
 */
package com.fenvetia.bedrock.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GapItemDecoration(var orientation: Int = 1, var margin: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect[0, 0, 0] = margin
        } else {
            outRect[0, 0, margin] = 0
        }
    }

}
