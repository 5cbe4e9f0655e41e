/*
 * Reports practice completion for userId, then passes the result to its handler.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyWordViewModel.completePracticeRequest() {
    val result = DDStudyRepository.completePractice(userId)
    // The handler sets LiveData.value, which must run on main.
    withContext(Dispatchers.Main) {
        handleCompletePracticeResult(result)
    }
}
