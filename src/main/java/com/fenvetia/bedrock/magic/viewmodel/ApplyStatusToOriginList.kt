/*
 * Publishes a page status, then queues a full origin-list redraw once read data exists.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun applyStatusToOriginList(model: MagicStudyReadFragmentViewModel, pageStatus: Int) {
    model.pageStatusLiveData.value = pageStatus
    val list = model.readsData.value
    if (!list.isNullOrEmpty()) {
        // Nothing is redrawn while the adapter holds no view.
        model.originListAdapter.recyclerView?.post { model.originListAdapter.notifyDataSetChanged() }
    }
}
