/*
 * Suspending entry point that loads follow-answer data by calling getFollowData on the view model.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun MagicStudyFollowAnswerFragmentViewModel.loadFollowData() {
    getFollowData()
}
