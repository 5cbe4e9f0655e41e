/*
 * Hides the loading indicator by setting showLoading to false.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyHomeFragmentViewModel.hideLoadingAfterGetData() {
    showLoading.value = false
}
