/*
 * Hides the loading dialog by setting the view model's isShowLoadingDialog flag to false.
 */
package com.fenvetia.bedrock.signin.viewmodel

fun LoginRegisterFragmentViewModel.setLoadingFalse() {
    isShowLoadingDialog.value = false
}
