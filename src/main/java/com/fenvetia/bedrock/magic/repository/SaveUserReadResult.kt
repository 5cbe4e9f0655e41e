/*
 * Suspends while sending one recitation evaluation result, keyed by sentenceId, to the study
 * service and returns MagicReadResultData in an HTTP result.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicReadResultData

/**
 *保存用户朗诵评测结果
 * */
suspend fun saveUserReadResult(
    courseId: String,
    courseLessonId: String,
    chapterId: String,
    sentenceId: String,
    content: String,
    readTimes: Int?
): HttpResult<MagicReadResultData> {
    // Arguments are forwarded unchanged by name, including a null readTimes, with no checks on the
    // strings.
    return DDStudyRepository.studyService.saveReadResult(
        courseId = courseId,
        courseLessonId = courseLessonId,
        chapterId = chapterId,
        sentenceId = sentenceId,
        content = content,
        readTimes = readTimes
    )
}
