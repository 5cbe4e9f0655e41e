package com.fenvetia.bedrock.magic.viewmodel

/**
 * Queues a full pager redraw, skipped for null or empty data or no pager.
 */
internal fun refreshPageList(model: MagicStudyReadFragmentViewModel) {
    val list = model.readsData.value
    if (!list.isNullOrEmpty()) {
        model.pageAdapter.viewPager?.post { model.pageAdapter.notifyDataSetChanged() }
    }
}
