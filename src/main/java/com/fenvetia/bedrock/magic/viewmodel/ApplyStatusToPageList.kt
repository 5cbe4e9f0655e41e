/*
 * Publishes a page status, then queues a full pager redraw once read data exists.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun applyStatusToPageList(model: MagicStudyReadFragmentViewModel, pageStatus: Int) {
    model.pageStatusLiveData.value = pageStatus
    val list = model.readsData.value
    if (!list.isNullOrEmpty()) {
        // Posting defers the redraw to the view's message queue, and without a view there is no
        // redraw.
        model.pageAdapter.viewPager?.post { model.pageAdapter.notifyDataSetChanged() }
    }
}
