/*
 * Suspending extension that asks the shared DDStudyRepository instance for profile data, returning
 * a result of the same type that handleProfileResult takes.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

/**
 * Profile数据获取器
 */
suspend fun MagicStudyHomeFragmentViewModel.fetchProfileData(): YQResult<HttpResult<UserData>> {
    return DDStudyRepository.instance.getProfileData()
}
