/*
 * Writes fetched user data into model.userData only when the request succeeded and carried a
 * non-null payload. Failures and empty bodies keep the old value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.sybelio.library.network.YQResult

class ProfileDataUpdater(
    private val result: YQResult<HttpResult<UserData>>,
    private val model: DDStudyDubbingFragmentViewModel
) {
    suspend fun update() {
        if (result is YQResult.Success) {
            val data = result.data
            if (data?.data != null) model.userData.value = data.data
        }
    }
}
