/*
 * Sends a teacher's homework corrections by serializing the homework entries to JSON, then passing
 * that string with the four IDs to the study service.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData

import app.fragment.JsonUtils

/**
 * 老师保存作业
 */
suspend fun saveTeacherHomework(
    studentId: String,
    courseId: String,
    courseLessonId: String,
    chapterId: String,
    homeWorkInfos: List<MagicTeacherCorrectDetailData.HomeWorkInfo>,
): HttpResult<Any> {
    // 作业信息列表先转换为字符串再提交
    val homeWorkInfosJson = JsonUtils.instance.toJsonExcluding(homeWorkInfos, "_")
    // The service's HttpResult is returned directly, so callers must check it for success or
    // failure.
    return DDStudyRepository.instance.studyService.saveTeacherHomework(studentId, courseId, courseLessonId, chapterId, homeWorkInfosJson)
}
