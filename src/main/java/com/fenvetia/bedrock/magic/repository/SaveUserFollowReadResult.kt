/*
 * Suspends while forwarding one follow-read evaluation result to the study service and returns the
 * HTTP result carrying MagicFollowReadResultData.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowReadResultData

/**
 *保存用户跟读评测结果
 * */
suspend fun saveUserFollowReadResult(
    courseId: String,
    courseLessonId: String,
    chapterId: String,
    followReadId: String,
    content: String,
    readTimes: Int?
): HttpResult<MagicFollowReadResultData> {
    // Each argument passes by name unchanged, so a null readTimes is sent as null and nothing is
    // validated here.
    return DDStudyRepository.studyService.saveFollowReadResult(
        courseId = courseId,
        courseLessonId = courseLessonId,
        chapterId = chapterId,
        followReadId = followReadId,
        content = content,
        readTimes = readTimes
    )
}
