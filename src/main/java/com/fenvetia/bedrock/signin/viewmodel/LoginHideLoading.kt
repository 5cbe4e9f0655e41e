/*
 * Sets the view model's loading-dialog flag to false for the login flow.
 */
package com.fenvetia.bedrock.signin.viewmodel

/**
 * 用户登录时隐藏加载框。
 */
fun loginHideLoading(viewModel: LoginRegisterFragmentViewModel) {
    viewModel.isShowLoadingDialog.value = false
}
