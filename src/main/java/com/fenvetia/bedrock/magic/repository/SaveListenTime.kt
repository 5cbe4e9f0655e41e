package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

/**
 * 保存听力时长
 */
suspend fun saveListenTime(
    courseId: String,
    courseLessonId: String,
    chapterId: String,
    duration: Int,
): HttpResult<Any> = DDStudyRepository.instance.studyService.saveListeningTime(courseId, courseLessonId, chapterId, duration)
