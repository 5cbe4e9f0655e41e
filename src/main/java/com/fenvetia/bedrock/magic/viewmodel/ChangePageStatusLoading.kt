/*
 * Sets pageStatus to 1 and, when dubbing data has sentences, posts a full origin-list refresh;
 * with a null recyclerView no refresh runs.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun DDStudyDubbingFragmentViewModel.changePageStatusLoading() {
    pageStatus.value = 1

    if (!dubbingData?.sentences.isNullOrEmpty()) {
        originListAdapter.recyclerView?.post {
            originListAdapter.notifyDataSetChanged()
        }
    }
}
