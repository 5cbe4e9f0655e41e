/*
 * A suspending pass-through: both strings go straight to StudyRepo.getEverydayStatus, and its
 * YQResult is returned unwrapped, so callers handle success and failure.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.model.StudyEverydayStatusData
import com.sybelio.library.network.YQResult

suspend fun fetchEverydayStatusResult(
    startYear: String,
    endYear: String
): YQResult<HttpResult<StudyEverydayStatusData>> {
    return StudyRepo.getEverydayStatus(startYear, endYear)
}
