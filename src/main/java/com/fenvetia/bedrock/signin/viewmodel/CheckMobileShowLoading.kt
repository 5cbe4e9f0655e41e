/*
 * Sets the view model's loading-dialog flag to true for the mobile check.
 */
package com.fenvetia.bedrock.signin.viewmodel

/**
 * 检测手机号并发送验证码时显示加载框。
 */
fun checkMobileShowLoading(viewModel: LoginRegisterFragmentViewModel) {
    viewModel.isShowLoadingDialog.value = true
}
