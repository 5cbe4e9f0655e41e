/*
 * Posts a full pager adapter refresh only when dubbing data has pages; pageStatus stays unchanged.
 */
package com.fenvetia.bedrock.magic.viewmodel

suspend fun DDStudyDubbingFragmentViewModel.changePageStatusPagesShown() {
    if (!dubbingData?.pages.isNullOrEmpty()) {
        pageAdapter.viewPager?.post {
            pageAdapter.notifyDataSetChanged()
        }
    }
}
