package com.fenvetia.bedrock.magic.viewmodel

/**
 * Queues a full origin-list redraw, skipped when read data is null or empty.
 */
internal fun refreshOriginList(model: MagicStudyReadFragmentViewModel) {
    val list = model.readsData.value
    if (!list.isNullOrEmpty()) {
        model.originListAdapter.recyclerView?.post { model.originListAdapter.notifyDataSetChanged() }
    }
}
