/*
 * Fetches the user common enum data from CommonRepository and returns the network result
 * unchanged, leaving success and error handling to the caller.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.BrShCommonEnumData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.sybelio.library.network.YQResult

class CheckOrShowGradeResultFetcher() {
    suspend operator fun invoke(): YQResult<HttpResult<BrShCommonEnumData>> {
        return CommonRepository.fetchUserCommonEnum()
    }
}
