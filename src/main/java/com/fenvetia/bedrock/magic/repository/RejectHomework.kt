package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

/**
 * 驳回作业
 */
suspend fun rejectHomework(
    studentId: String,
    courseId: String,
    courseLessonId: String,
    chapterId: String,
): HttpResult<Any> = DDStudyRepository.instance.studyService.rejectHomework(studentId, courseId, courseLessonId, chapterId)
