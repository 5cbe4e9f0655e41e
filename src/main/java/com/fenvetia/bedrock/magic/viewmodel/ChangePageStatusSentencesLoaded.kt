package com.fenvetia.bedrock.magic.viewmodel

private suspend fun DDStudyDubbingFragmentViewModel.changePageStatusSentencesLoaded() {
    if (!dubbingData?.sentences.isNullOrEmpty()) {
        // Skipped when sentences are null or empty, or no root view.
        originListAdapter.rootView?.post {
            originListAdapter.notifyDataSetChanged()
        }
    }
}
