/*
 * Sets showLoading to true; nothing in this file sets it back to false.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun DDStudyDubbingFragmentViewModel.loadDataShowLoading() {
    showLoading.value = true
}
