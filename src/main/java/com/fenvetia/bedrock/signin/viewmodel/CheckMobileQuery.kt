/*
 * Suspends while LoginRepository.checkMobile checks the mobile number, then returns its result
 * unchanged for checkMobileResultHandler to interpret.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.fenvetia.bedrock.signin.model.MobileCheckInfo
import com.sybelio.library.network.YQResult

/**
 * 检测手机号并发送验证码请求。
 */
suspend fun checkMobileQuery(mobile: String): YQResult<HttpResult<MobileCheckInfo>> {
    return LoginRepository.checkMobile(mobile)
}
