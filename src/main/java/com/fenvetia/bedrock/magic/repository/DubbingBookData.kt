/*
 * Loads the retell configuration for a book id from the shared study service, returning it as
 * DDStudyDubbingData.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData

suspend fun dubbingBookData(bookId: String): HttpResult<DDStudyDubbingData> = DDStudyRepository.instance.studyService.loadRetellConfig(bookId)
