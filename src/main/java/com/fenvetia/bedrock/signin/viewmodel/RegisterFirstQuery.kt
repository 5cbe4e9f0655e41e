/*
 * Passes the mobile number and verification code to the repository's registration entry call and
 * returns its result unchanged.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.signin.model.LoginEntryInfo
import com.fenvetia.bedrock.signin.model.LoginRepository
import com.sybelio.library.network.YQResult

suspend fun LoginRegisterFragmentViewModel.registerFirstQuery(
    mobile: String,
    verifyCode: String
): YQResult<HttpResult<LoginEntryInfo>> =
    LoginRepository.registerEntry(mobile, verifyCode)
