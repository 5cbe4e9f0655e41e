package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.fenvetia.bedrock.magic.view.MagicStudyFollowAnswerFragment

suspend fun getFollowAnswerData(courseId:String,courseLessonId:String): HttpResult<ArrayList<MagicFollowAnswerData>> {
    // The task type is read from MagicStudyFollowAnswerFragment on every call, so it is never
    // cached here.
    return DDStudyRepository.studyService.loadFollowAnswerTask(courseId,courseLessonId,
        MagicStudyFollowAnswerFragment.taskType)
}
