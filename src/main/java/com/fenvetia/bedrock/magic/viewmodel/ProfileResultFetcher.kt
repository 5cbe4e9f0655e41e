/*
 * Acts as a ResultSource whose fetch passes straight to the repository's profile request,
 * returning that result typed as HttpResult<*>.
 */
package com.fenvetia.bedrock.magic.viewmodel

import app.animation.ResultSource
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

class ProfileResultFetcher : ResultSource {
    override suspend fun fetch(): YQResult<HttpResult<*>>
         = DDStudyRepository.instance.getProfileData()
}
