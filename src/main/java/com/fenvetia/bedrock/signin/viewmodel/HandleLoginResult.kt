/*
 * Finishes a login request for the view model: a successful response stores a non-empty token with
 * LoginUtils and FlutterHelper and then navigates, while a rejected response or failed request
 * shows a toast.
 */
package com.fenvetia.bedrock.signin.viewmodel

import android.app.Activity
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.helper.FlutterHelper
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginRegisterFragmentViewModel.loginFinish(
    result: YQResult<HttpResult<LoginInfo>>,
    activity: Activity?
) {
    if (result is YQResult.Success) {
        val data = result.data
        if (data?.success == true) {
            val token = data.data?.token
            // A missing token still navigates.
            if (!token.isNullOrEmpty()) {
                LoginUtils.saveToken(token)
                FlutterHelper.setToken(token)
            }
            // UI work switches to the main dispatcher, so callers may run this from a background
            // coroutine.
            withContext(Dispatchers.Main) {
                navigateToCorrectStudy(activity)
            }
        } else {
            withContext(Dispatchers.Main) {
                loginShowResultToast(result)
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            loginShowNetworkErrorToast()
        }
    }
}
