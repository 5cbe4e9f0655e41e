/*
 * Suspends while reporting how long a chapter video was watched, returning an untyped HTTP result.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

/**
 *保存视频观看时长
 * */
suspend fun saveVideoTime(
    courseId: String,
    courseLessonId: String,
    chapterId: String,
    duration: Int
): HttpResult<Any> {
    // The duration goes through as given, with no check for zero or negative values.
    return DDStudyRepository.studyService.saveVideoWatchTime(
        courseId = courseId,
        courseLessonId = courseLessonId,
        chapterId = chapterId,
        duration = duration
    )
}
