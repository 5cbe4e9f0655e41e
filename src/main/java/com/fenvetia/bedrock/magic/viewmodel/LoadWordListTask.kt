/*
 * Moves the word-list fetch onto the IO dispatcher; the request itself switches back to main for
 * handling.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyWordViewModel.loadWordListTask(
    userId: String?,
    courseId: String?,
    courseLessonId: String?
) {
    withContext(Dispatchers.IO) {
        wordListRequest(userId, courseId, courseLessonId)
    }
}
