/*
 * Sets both the loading flag and the save flag to true before a save starts.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun MagicStudyFollowAnswerFragmentViewModel.markSaveFinished() {
    showLoadingLiveData.value = true
    saveResultLiveData.value = true
}
