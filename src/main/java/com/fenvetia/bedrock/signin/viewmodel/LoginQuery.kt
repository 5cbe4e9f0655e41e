/*
 * Picks the login call by isPasswordLogin: true puts verifyCode in the second argument with 0,
 * false or null puts it in the third with 1.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.library.network.YQResult

internal suspend fun LoginRegisterFragmentViewModel.loginQuery(
    mobile: String,
    verifyCode: String
): YQResult<HttpResult<LoginInfo>> {
    return if (isPasswordLogin.value == true) {
        LoginRepository.login(mobile, verifyCode, "", 0)
    } else {
        LoginRepository.login(mobile, "", verifyCode, 1)
    }
}
