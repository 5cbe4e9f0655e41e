/*
 * Clears every list item except StudyTopVM headers, appends one loading placeholder and refreshes
 * the adapter.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.R

internal fun StudyFragmentVM.resetTaskItems() {
    val indexNeedRemove = ArrayList<Int>()
    itemAdapter.items.forEachIndexed { index, yqItemViewModel ->
        if (yqItemViewModel !is StudyFragmentVM.StudyTopVM) indexNeedRemove.add(index)
    }
    // Remove from the end so the remaining indices stay valid
    indexNeedRemove.reversed().forEach {
        itemAdapter.removeItemAt(it)
    }
    // bindTaskItems removes all non-header items, so this placeholder is dropped when real items
    // are bound.
    itemAdapter.addItem(LayoutItemVM(R.layout.study_task_item_loading_layout))
    itemAdapter.notifyDataChanged(false)
}
