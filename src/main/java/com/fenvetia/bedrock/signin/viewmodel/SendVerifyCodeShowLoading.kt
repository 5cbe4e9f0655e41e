/*
 * Sets the loading flag that handleSendVerifyCodeResult clears once a result arrives.
 */
package com.fenvetia.bedrock.signin.viewmodel

internal fun showLoadingDialog(viewModel: LoginRegisterFragmentViewModel) {
    viewModel.isShowLoadingDialog.value = true
}
