/*
 * Passes name, grade and difficulty in that order to saveUserProfile on the shared study service.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

suspend fun completeInfoData(name: String, grade: String, difficulty: String): HttpResult<Any> = DDStudyRepository.instance.studyService.saveUserProfile(name, grade, difficulty)
