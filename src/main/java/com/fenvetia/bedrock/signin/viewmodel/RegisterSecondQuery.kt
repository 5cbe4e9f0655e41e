/*
 * Registers the mobile number through the repository, adding the product name from AppConfig;
 * registerSecondFinish handles the result.
 */
package com.fenvetia.bedrock.signin.viewmodel

import app.config.AppConfig
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.library.network.YQResult

suspend fun LoginRegisterFragmentViewModel.registerSecondQuery(mobile: String): YQResult<HttpResult<LoginInfo>> =
    LoginRepository.register(mobile, AppConfig.getAppProductName())
