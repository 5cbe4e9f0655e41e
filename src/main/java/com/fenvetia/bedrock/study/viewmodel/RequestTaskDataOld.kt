/*
 * Loads the day's tasks for a date; a non-success result or missing body sets dayTaskData to null.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.study.StudyRepo
import com.sybelio.library.network.YQResult

internal suspend fun StudyFragmentVM.requestTaskDataOld(date: String?) {
    val result = StudyRepo.instance.getStudyDayTask(date)
    val data = (result as? YQResult.Success)?.data
    dayTaskData = data?.data
}
