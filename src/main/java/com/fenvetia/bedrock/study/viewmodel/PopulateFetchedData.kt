/*
 * Resets the screen after a fetch completes.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.study.model.StudyGradingData

/**
 * 数据拉取完成后：重建顶部日历项、重置各状态，再按所选日期拉取打卡与任务数据
 */
fun StudyFragmentVM.populateFetchedData() {
    updateUserName()
    itemAdapter.run {
        clearItems()
        // Without grading data a default StudyGradingData is used, so the top item is always
        // built.
        val topItemVM = StudyTopVM(getGradingData() ?: StudyGradingData(), R.layout.study_fragment_top_item)
        topVM = topItemVM
        addItem(topItemVM)
        notifyDataChanged(false)
    }
    loadingLive.postValue(false)
    buttonEnabled.postValue(false)
    showEmptyLive.postValue(false)
    setCurrentTab(3)
    // When chosenDay is null, neither status nor task data is requested, but reward data still is.
    chosenDay?.let {
        fetchEverydayStatus(it.year, it.month)
        fetchTaskData("${it.year}-${it.month}-${it.day}", chosenDay.toString())
    }
    getRewardData(false)
}
