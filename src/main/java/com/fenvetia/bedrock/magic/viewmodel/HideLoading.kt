/*
 * Clears the loading flag by setting showLoadingLiveData to false. setValue must run on the main
 * thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyFollowAnswerFragmentViewModel.hideLoading() {
    showLoadingLiveData.setValue(false)
}
