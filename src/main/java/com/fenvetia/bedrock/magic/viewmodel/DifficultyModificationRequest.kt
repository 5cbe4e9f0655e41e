/*
 * Sends the selected difficulty's name to the repository and returns the raw result, the type that
 * handleDifficultyConfirmResult accepts.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

suspend fun DDUserProfileFragmentViewModel.requestDifficultyModification(): YQResult<HttpResult<UserProfile>> {
    val difficulty = getSelectedDifficulty()
    // With nothing selected, null is passed and the request still goes out.
    return DDStudyRepository.instance.modifyDifficulty(
        difficulty?.name
    )
}
