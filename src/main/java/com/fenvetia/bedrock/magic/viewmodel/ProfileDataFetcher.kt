/*
 * Requests profile data from the shared repository instance. It returns the wrapped result
 * unchanged, in the same type that ProfileDataUpdater accepts.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

class ProfileDataFetcher {
    suspend fun fetch(): YQResult<HttpResult<UserData>> {
        return DDStudyRepository.instance.getProfileData()
    }
}
