/*
 * Forwards userId, courseId and courseLessonId, in that order, to studyService.loadPracticeWords
 * and returns its HttpResult as is.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicWordListData

suspend fun getPracticeWords(userId:String,courseId: String, courseLessonId: String): HttpResult<MagicWordListData> {
    return DDStudyRepository.studyService.loadPracticeWords(userId,courseId,courseLessonId)
}
