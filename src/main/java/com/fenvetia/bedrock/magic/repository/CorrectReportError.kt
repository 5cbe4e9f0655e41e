/*
 * Wraps a raw JSON string with JsonRequestBody.create and sends it through the study service's
 * reportError call.
 */
package com.fenvetia.bedrock.magic.repository

import app.net.model.JsonRequestBody
import com.fenvetia.bedrock.base.model.HttpResult

suspend fun correctReportError(json: String): HttpResult<Any> = DDStudyRepository.instance.studyService.reportError(JsonRequestBody.create(json))
