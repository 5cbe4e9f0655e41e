package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.fenvetia.bedrock.magic.view.MagicStudyListenFragment

suspend fun getListenData(courseId:String,courseLessonId:String): HttpResult<MagicListenData> {
    // The task type is read from MagicStudyListenFragment at call time, so a change affects the
    // next request.
    return DDStudyRepository.studyService.loadListenTask(courseId,courseLessonId,
        MagicStudyListenFragment.taskType)
}
