/*
 * Posts a practice-answer JSON string as the request body to the study service.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import app.net.model.JsonRequestBody

/**
 *保存学习练习答案
 * */
suspend fun submitPracticeAnswer(json: String): HttpResult<Any> {
    // The string is wrapped as it is, without being parsed or checked here.
    return DDStudyRepository.studyService.submitAnswer(
        body = JsonRequestBody.create(content = json)
    )
}
