/*
 * Requests the finish dialog by setting finishDialogLiveData to true. setValue must run on the
 * main thread.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun MagicStudyFollowAnswerFragmentViewModel.finish() {
    finishDialogLiveData.setValue(true)
}
