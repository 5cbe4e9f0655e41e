/*
 * Passes courseId unchecked to studyService.loadCourseDetail and returns its HttpResult list as
 * is.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicLessonData

suspend fun getHasBuyLessons(courseId:String): HttpResult<ArrayList<MagicLessonData>> {
    return DDStudyRepository.studyService.loadCourseDetail(courseId)
}
