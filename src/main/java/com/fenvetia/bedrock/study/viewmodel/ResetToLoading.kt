/*
 * Replaces every non-top row with a single loading row, keeping the StudyTopVM rows in place.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.R

/**
 * 重置为 loading 状态：移除所有非 StudyTopVM 的 item，在末尾添加 loading 占位
 */
fun StudyFragmentVM.resetToLoading() {
    itemAdapter.run {
        // 从列表中找出所有满足条件的索引，此处为找出除了 StudyTopVM 位置的索引值
        val indexesToRemove = items.mapIndexed { index, viewModel ->
            index.takeIf { viewModel !is StudyFragmentVM.StudyTopVM }
        }.filterNotNull().reversed()
        indexesToRemove.forEach { removeItemAt(it) }
        val loadingItemDecorateVM = LayoutItemVM(R.layout.study_task_item_loading_layout)
        addItem(loadingItemDecorateVM)
        // applyStudyTaskData removes every non-top row, so this loading row is dropped when task
        // data is applied.
        notifyDataChanged(false)
    }
}
