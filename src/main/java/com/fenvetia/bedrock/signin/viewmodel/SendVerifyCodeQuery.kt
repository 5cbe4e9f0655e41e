/*
 * Asks LoginRepository for a verification code for the mobile number, always tagged with the
 * LOGIN_REGISTER purpose.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.library.network.YQResult

internal suspend fun sendVerifyCodeQuery(mobile: String): YQResult<HttpResult<String>> {
    return LoginRepository.sendVerifyCode(mobile, "LOGIN_REGISTER")
}
