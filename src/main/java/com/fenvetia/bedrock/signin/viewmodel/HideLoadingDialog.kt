/*
 * Clears the shared loading-dialog flag so observers dismiss the dialog.
 */
package com.fenvetia.bedrock.signin.viewmodel

internal fun LoginRegisterFragmentViewModel.hideLoadingDialog() {
    isShowLoadingDialog.value = false
}
