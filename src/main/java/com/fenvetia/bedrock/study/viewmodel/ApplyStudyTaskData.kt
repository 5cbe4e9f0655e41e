/*
 * Stamps each plan with the response timestamp, then rebuilds every row below the StudyTopVM rows:
 * one empty placeholder when there are no plans, otherwise one item per plan picked by its type.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.study.model.StudyTaskData

fun StudyFragmentVM.applyStudyTaskData(data: StudyTaskData?) {
    // 为每个计划写入服务器时间戳
    data?.plans?.forEach {
        // Null plans are skipped, so only real entries get the timestamp.
        it ?: return@forEach
        it.serverTimestamp = data.timestamp
    }
    // RecyclerView 装载ItemVM
    itemAdapter.run {
        // 从列表中找出所有满足条件的索引，此处为找出除了 StudyTopVM 位置的索引值
        val indexesToRemove = items.mapIndexed { index, viewModel ->
            index.takeIf { viewModel !is StudyFragmentVM.StudyTopVM }
        }.filterNotNull().reversed()
        // Indexes run from highest to lowest so each removal leaves the lower indexes valid; for
        // [top, a, b], index 2 goes, then 1.
        indexesToRemove.forEach { removeItemAt(it) }
        // Null data and a null or empty plan list both end with a single empty-layout row.
        if (data == null || data.plans.isNullOrEmpty()) {
            val decorateItemVM = DayTaskItemVM(null, true, R.layout.study_task_item_empty_layout)
            addItem(decorateItemVM)
            notifyDataChanged(false)
            return
        }
        // 按计划类型选择对应的 ItemVM 与布局，未知类型不展示
        data.plans?.forEach { planItem ->
            when (planItem?.type ?: return@forEach) {
                StudyTaskData.Plan.TYPE_EXERCISE, StudyTaskData.Plan.TYPE_EXERCISE_NEW -> addItem(PlanExerciseItem(planItem, R.layout.study_task_list_item_exercise))
                StudyTaskData.Plan.TYPE_VIDEO_QUALITY, StudyTaskData.Plan.TYPE_VIDEO_VALUE -> addItem(StudyPlanItemVM(planItem, R.layout.study_task_list_item_video))
                StudyTaskData.Plan.TYPE_LISTEN -> addItem(PlanListenItem(planItem, R.layout.study_task_list_item_listen))
                StudyTaskData.Plan.TYPE_LIVE_AWARD, StudyTaskData.Plan.TYPE_LIVE_PERSONAL -> addItem(StudyListItemLiveVM(planItem, R.layout.study_task_list_item_live))
            }
        }
        notifyDataChanged(false)
    }
}
