/*
 * Takes no arguments and returns the HttpResult of studyService.loadPersonalCenter unchanged.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDMineInfoData

suspend fun getMineInfo(): HttpResult<DDMineInfoData> {
    return DDStudyRepository.studyService.loadPersonalCenter()
}
