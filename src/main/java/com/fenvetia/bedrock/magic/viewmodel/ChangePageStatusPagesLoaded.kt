/*
 * Sets pageStatus to 0 and, when dubbing data has pages, posts a full pager adapter refresh.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun DDStudyDubbingFragmentViewModel.changePageStatusPagesLoaded() {
    pageStatus.value = 0

    if (!dubbingData?.pages.isNullOrEmpty()) {
        pageAdapter.viewPager?.post {
            pageAdapter.notifyDataSetChanged()
        }
    }
}
