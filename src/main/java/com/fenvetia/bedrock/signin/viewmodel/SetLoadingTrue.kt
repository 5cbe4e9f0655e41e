/*
 * Shows the loading dialog by setting isShowLoadingDialog to true; setLoadingFalse undoes it.
 */
package com.fenvetia.bedrock.signin.viewmodel

fun LoginRegisterFragmentViewModel.setLoadingTrue() {
    isShowLoadingDialog.value = true
}
