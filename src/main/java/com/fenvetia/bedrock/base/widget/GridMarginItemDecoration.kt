/*
 * Splits each column gap between the two neighbouring items so every item gets the same total
 * horizontal inset, and adds a top gap to all rows after the first. The column is taken directly
 * from the adapter position modulo spanCount.
 */
package com.fenvetia.bedrock.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列与列之间 horizontalSpace，行与行之间 verticalSpace，四周不留边
 */
class GridMarginItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Example with spanCount 3 and horizontalSpace 30: the insets per column are 0+20, 10+10
        // and 20+0, so each item loses 20 and adjacent items are 30 apart.
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        // Positions below spanCount are the first row and get no top gap.
        outRect.top = if (position >= spanCount) verticalSpace else 0
    }
}
