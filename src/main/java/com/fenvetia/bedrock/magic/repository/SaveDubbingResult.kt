package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDStudyDubbingResultData

/**
 * 保存配音结果
 */
suspend fun saveDubbingResult(
    bookId: String,
): HttpResult<DDStudyDubbingResultData> = DDStudyRepository.instance.studyService.saveDubbingWork(bookId)
