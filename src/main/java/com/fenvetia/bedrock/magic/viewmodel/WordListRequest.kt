/*
 * Fetches practice words for the given user, course and lesson ids.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyWordViewModel.wordListRequest(
    userId: String?,
    courseId: String?,
    courseLessonId: String?
) {
    val result = DDStudyRepository
        .getPracticeWords(userId, courseId, courseLessonId)
    // Main is required because the handler sets LiveData values and notifies adapters.
    withContext(Dispatchers.Main) {
        handleWordListResult(result)
    }
}
