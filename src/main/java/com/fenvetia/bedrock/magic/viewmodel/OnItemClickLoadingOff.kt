/*
 * Clears the loading flag; onItemClick calls this on the main dispatcher.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyHomeFragmentViewModel.onItemClickLoadingOff() {
    this.showLoading.value = false
}
