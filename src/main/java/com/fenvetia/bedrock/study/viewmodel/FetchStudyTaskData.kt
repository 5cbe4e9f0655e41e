/*
 * Reduces the day-task response to its inner payload.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.model.StudyTaskData
import com.sybelio.library.network.YQResult

/**
 * 拉取指定日期任务数据的挂起入口，请求失败时返回 null。
 */
suspend fun fetchStudyTaskData(date: String): StudyTaskData? {
    val yqResult = StudyRepo.getDayTask(date)
    // A non-Success result, or a null outer or inner data, gives null.
    return (yqResult as? YQResult.Success)?.data?.data
}
