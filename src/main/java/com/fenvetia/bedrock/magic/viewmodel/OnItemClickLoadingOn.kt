/*
 * Sets the loading flag; onItemClick calls this on main before loading.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyHomeFragmentViewModel.onItemClickLoadingOn() {
    this.showLoading.value = true
}
