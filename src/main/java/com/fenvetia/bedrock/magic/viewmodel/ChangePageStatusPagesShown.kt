package com.fenvetia.bedrock.magic.viewmodel

private suspend fun DDStudyDubbingFragmentViewModel.changePageStatusPagesShown() {
    // Unlike changePageStatusPagesLoaded, this leaves pageStatus unchanged.
    if (!dubbingData?.pages.isNullOrEmpty()) {
        pageAdapter.rootView?.post {
            pageAdapter.notifyDataSetChanged()
        }
    }
}
