/*
 * Forwards bookId unchecked to studyService.loadLearningReport and returns the HttpResult without
 * inspecting it.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDLearningReport

suspend fun getLearningReport(bookId:String): HttpResult<DDLearningReport> {
    return DDStudyRepository.studyService.loadLearningReport(bookId)
}
