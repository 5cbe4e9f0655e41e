/*
 * Chooses the test or normal reward request from the repository by isTest and returns its wrapped
 * result unchanged.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.model.StudyRewardData
import com.sybelio.library.network.YQResult

internal suspend fun fetchRewardResponse(isTest: Boolean): YQResult<HttpResult<StudyRewardData>> {
    return if (isTest) StudyRepo.instance.getRewardDataTest()
    else StudyRepo.instance.getRewardData()
}
