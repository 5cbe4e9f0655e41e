/*
 * Sets the view model's loading-dialog flag to true for the login flow.
 */
package com.fenvetia.bedrock.signin.viewmodel

/**
 * 用户登录时显示加载框。
 */
fun loginShowLoading(viewModel: LoginRegisterFragmentViewModel) {
    viewModel.isShowLoadingDialog.value = true
}
