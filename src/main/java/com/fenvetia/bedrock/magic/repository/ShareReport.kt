/*
 * Loads share-report text for one book from the study service.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

/**
 *分享报告
 * */
suspend fun shareReport(bookId: String): HttpResult<String> {
    return DDStudyRepository.studyService.loadShareReport(bookId = bookId)
}
