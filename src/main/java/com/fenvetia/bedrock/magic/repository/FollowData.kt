/*
 * Loads follow-read data for a book id from the shared study service, suspending until the call
 * returns.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDStudyFollowData

suspend fun followData(bookId: String): HttpResult<DDStudyFollowData> = DDStudyRepository.instance.studyService.loadFollowRead(bookId)
