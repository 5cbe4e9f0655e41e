/*
 * Posts a full origin-list refresh when sentences exist; null or empty data skips it, and
 * pageStatus stays unchanged.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun DDStudyDubbingFragmentViewModel.changePageStatusSentencesLoaded() {
    if (!dubbingData?.sentences.isNullOrEmpty()) {
        originListAdapter.recyclerView?.post {
            originListAdapter.notifyDataSetChanged()
        }
    }
}
