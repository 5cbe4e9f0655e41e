/*
 * Asks the repository to change the grade, using the selected grade's name, and returns the
 * result, the type that handleGradeConfirmResult accepts.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserProfile
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

suspend fun DDUserProfileFragmentViewModel.requestGradeModification(): YQResult<HttpResult<UserProfile>> {
    val grade = getSelectedGrade()
    // With no selection, null is sent.
    return DDStudyRepository.instance.modifyGrade(grade?.name)
}
