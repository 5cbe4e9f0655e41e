package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowReadData
import com.fenvetia.bedrock.magic.view.MagicStudyFollowReadFragment

suspend fun getFollowReadData(courseId:String,courseLessonId:String): HttpResult<ArrayList<MagicFollowReadData>> {
    // The task type is read from MagicStudyFollowReadFragment on every call, so it is never
    // cached here.
    return DDStudyRepository.studyService.loadFollowReadTask(courseId,courseLessonId,
        MagicStudyFollowReadFragment.taskType)
}
