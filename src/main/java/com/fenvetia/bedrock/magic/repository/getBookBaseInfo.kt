/*
 * Forwards the chapter and book ids, in that order, to studyService.loadChapterDetails and returns
 * its HttpResult as is.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.BrShowChapterData

suspend fun getBookBaseInfo(chapterId:String,bookId:String): HttpResult<BrShowChapterData> {
    return DDStudyRepository.studyService.loadChapterDetails(chapterId,bookId)
}
