/*
 * Rebuilds the task list below the StudyTopVM header from dayTaskData. Every other item is
 * removed. Each non-null assignment then gets reward results and a matching template from the same
 * day data, and is added as a StudyItemVM. If no assignments can be shown, one empty-state item is
 * added instead, then the adapter is refreshed and a version prompt may appear.
 */
package com.fenvetia.bedrock.study.viewmodel

import android.text.TextUtils
import app.core.ui.StudyPromptDialog
import com.fenvetia.bedrock.R

internal fun StudyFragmentVM.bindTaskItems() {
    val indexNeedRemove = ArrayList<Int>()
    itemAdapter.items.forEachIndexed { index, yqItemViewModel ->
        if (yqItemViewModel !is StudyFragmentVM.StudyTopVM) indexNeedRemove.add(index)
    }
    // Remove from the end so the remaining indices stay valid
    indexNeedRemove.reversed().forEach {
        itemAdapter.removeItemAt(it)
    }
    // The let yields null when dayTaskData is null or assignments is null or empty, so the elvis
    // adds the empty item. A list holding only nulls still returns Unit, so nothing at all is
    // added.
    dayTaskData?.let { i ->
        i.assignments?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, studyCardData ->
            studyCardData ?: return@forEachIndexed
            studyCardData.position = index
            // Null entries still count toward size: with three assignments, index 2 is the last
            // item.
            studyCardData.isLastItem = (dayTaskData?.assignments?.let { it.size == index + 1 } ?: false)
            studyCardData.rewardResult?.forEach {
                if (it?.type == "SUBMIT") {
                    studyCardData.submitRewardResult = it
                } else if (it?.type == "SCORE") {
                    studyCardData.scoreRewardResult = it
                }
            }
            dayTaskData?.templates?.forEach { template ->
                if (studyCardData.templateId == template?.id) {
                    studyCardData.template = template
                    studyCardData.template?.rewordTemplates?.forEach {
                        if (it?.type == "SUBMIT") {
                            studyCardData.submitRewardTemplate = it
                        } else if (it?.type == "SCORE") {
                            studyCardData.scoreRewardTemplate = it
                        }
                    }
                }
            }
            val layoutResId = if (studyCardData.templateType == "HOMEWORK_COMMIT") R.layout.study_fragment_card_item1 else R.layout.study_fragment_card_item2
            itemAdapter.addItem(StudyItemVM(studyCardData, layoutResId))
        }
    } ?: itemAdapter.addItem(DayTaskItemVM(dayTaskData, false, R.layout.study_task_item_empty_layout))
    itemAdapter.notifyDataChanged(false)
    if (!TextUtils.isEmpty(dayTaskData?.versionPrompt) && getEmptyFlag() == false) StudyPromptDialog.show(dayTaskData?.versionPrompt)
}
