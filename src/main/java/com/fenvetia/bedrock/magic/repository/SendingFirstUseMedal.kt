/*
 * Asks the study service to grant a first-use medal for a module type.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.model.HttpResult

/**
 *发放模块首次使用勋章
 * */
suspend fun sendingFirstUseMedal(moduleType: String): HttpResult<DDStudyRewardData> {
    // The result carries DDStudyRewardData describing the reward.
    return DDStudyRepository.studyService.sendFirstUseMedal(moduleType = moduleType)
}
