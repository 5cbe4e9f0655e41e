/*
 * Handles the result of the second registration request. On server success it saves any non-empty
 * token through LoginUtils and FlutterHelper, then, on the main thread, sends newly registered
 * users to profile completion and everyone else to the correct-study route. A server failure shows
 * the server's own message. Any non-Success result shows a fixed network error toast.
 */
package com.fenvetia.bedrock.signin.viewmodel

import android.app.Activity
import androidx.navigation.findNavController
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.helper.FlutterHelper
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginRegisterFragmentViewModel.registerSecondFinish(
    result: YQResult<HttpResult<LoginInfo>>,
    activity: Activity?
) {
    when (result) {
        is YQResult.Success -> {
            val htInfo = result.data
            if (htInfo?.success == true) {
                // A missing or empty token is not saved, but navigation still happens.
                htInfo.data?.token?.let { token ->
                    if (token.isNotEmpty()) {
                        LoginUtils.saveToken(token)
                        FlutterHelper.setToken(token)
                    }
                }
                withContext(Dispatchers.Main) {
                    // 新注册的先完善信息
                    if (htInfo.data?.isRegister == true) activity?.findNavController(R.id.navHostFragment)?.navigate(R.id.loginCompleteUserinfoFragment)
                    else navigateToCorrectStudy(activity)
                }
            } else {
                // This branch is reached only with a Success result, which the cast in
                // showRegisterErrorToast depends on.
                withContext(Dispatchers.Main) {
                    showRegisterErrorToast(result)
                }
            }
        }
        
        else -> {
            withContext(Dispatchers.Main) {
                showNetworkErrorToast()
            }
        }
    }
}
