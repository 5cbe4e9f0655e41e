/*
 * Handles a verification-code send result: it clears the loading flag and toasts on a failed
 * request or response. On success it disables the get-code button and counts its label down once
 * per second, then re-enables it, with the caller suspended throughout.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.network.YQResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleSendVerifyCodeResult(viewModel: LoginRegisterFragmentViewModel, result: YQResult<HttpResult<String>>) {
    viewModel.isShowLoadingDialog.value = false

    if (result !is YQResult.Success) {
        withContext(Dispatchers.Main) { showNetworkErrorToast() }
        return
    }

    // 判断响应体是否成功
    val httpResult = result.data
    if (httpResult == null || !httpResult.success) {
        ToastHelper.showToast(httpResult?.info)
        return
    }

    // 处理验证码下发后的样式状态
    val timer = httpResult.timer ?: return
    val time = timer.toInt()
    viewModel.isGetVerifyCodeEnable.value = false

    // With timer 60 the label runs from 60s down to 1s over about sixty seconds; a null timer
    // skips this and leaves the button enabled.
    for (second in 0 until time) {
        withContext(Dispatchers.Main) { setCountdownText(viewModel, time, second) }
        withContext(Dispatchers.IO) { waitOneSecond() }
    }
    viewModel.isGetVerifyCodeEnable.value = true
    viewModel.verifyCodeButtonText.value = "点击\n获取"
}
