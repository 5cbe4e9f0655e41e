/*
 * Suspends on the repository request for the user's common enum data, returning its wrapped result
 * unchanged without touching view-model state.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.BrShCommonEnumData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.sybelio.library.network.YQResult

internal suspend fun MagicStudyHomeFragmentViewModel.fetchCommonEnumData(): YQResult<HttpResult<BrShCommonEnumData>> =
    CommonRepository.fetchUserCommonEnum()
