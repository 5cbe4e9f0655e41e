/*
 * Handles a mobile-check result: hides the loading dialog, then on success requests a verification
 * code and sets loginMode, otherwise toasts the error.
 */
package com.fenvetia.bedrock.signin.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.signin.model.MobileCheckInfo
import com.sybelio.library.network.YQResult

/**
 * 检测手机号并发送验证码请求结果处理。
 */
fun checkMobileResultHandler(
    viewModel: LoginRegisterFragmentViewModel,
    result: YQResult<HttpResult<MobileCheckInfo>>,
    mobile: String
) {
    // Cleared first, so the dialog closes on every branch.
    viewModel.isShowLoadingDialog.value = false
    if (result is YQResult.Success) {
        if (result.data?.success == true) {
            // 发送验证码请求
            viewModel.sendVerifyCode(mobile)
            // 修改登录视图
            if (result.data?.data?.toLogin == true) {
                viewModel.loginMode = 1
            } else {
                // Also reached when data or toLogin is null, so an unknown value defaults to 2.
                viewModel.loginMode = 2
            }
        } else {
            ToastHelper.show(result.data?.info)
        }
    } else {
        ToastHelper.show("网络请求失败，请重试")
    }
}
