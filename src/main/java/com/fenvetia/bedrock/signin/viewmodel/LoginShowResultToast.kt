/*
 * Toasts the info message carried by a Success login result.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.signin.model.LoginInfo
import com.sybelio.library.network.YQResult

/**
 * 用户登录时请求错误，显示错误提示。
 */
fun loginShowResultToast(result: YQResult<HttpResult<LoginInfo>>) {
    // Any result other than Success makes this cast throw.
    ToastHelper.show((result as YQResult.Success).data?.info)
}
