/*
 * Completes a practice by progress id through the shared study service, returning its
 * MagicWordCompleteData result.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicWordCompleteData

suspend fun completePractice(progressId: String): HttpResult<MagicWordCompleteData> =
    DDStudyRepository.instance.studyService.completePractice(progressId)
