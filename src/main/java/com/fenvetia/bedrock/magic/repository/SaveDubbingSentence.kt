package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDStudyDubbingSentenceResultData

/**
 * 保存配音句子
 */
suspend fun saveDubbingSentence(
    bookId: String,
    sentenceId: String,
    sentenceContent: String,
    content: String,
): HttpResult<List<DDStudyDubbingSentenceResultData>> = DDStudyRepository.instance.studyService.saveRetellSentence(bookId, sentenceId, sentenceContent, content)
