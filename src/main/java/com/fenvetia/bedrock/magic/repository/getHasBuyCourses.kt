/*
 * Takes no arguments and returns the HttpResult of studyService.loadCourses without checking it.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicCoursesData

suspend fun getHasBuyCourses(): HttpResult<MagicCoursesData> {
    return DDStudyRepository.studyService.loadCourses()
}
