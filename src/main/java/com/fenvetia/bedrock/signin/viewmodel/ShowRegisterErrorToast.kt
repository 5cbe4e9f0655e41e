/*
 * Shows the server's info text from a Success result whose HttpResult was not successful; the cast
 * requires a Success result.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.sybelio.library.network.YQResult

fun showRegisterErrorToast(result: YQResult<HttpResult<LoginInfo>>) {
    val htInfo = (result as YQResult.Success).data
    ToastHelper.showToast(htInfo?.info)
}
