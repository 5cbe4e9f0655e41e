/*
 * Refreshes the sentence and picture adapters, each only when listenData holds a non-empty list
 * for it; the picture case also sets overViewToTop.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.notifyAdaptersAndShowTop() {
    if (listenData.value?.chapterSentences?.isNotEmpty() == true) {
        // Nothing is refreshed when no RecyclerView is attached; post queues the refresh rather
        // than running it now.
        chapterOriginAdapter.recyclerView?.post { chapterOriginAdapter.notifyDataSetChanged() }
    }
    if (listenData.value?.chapterPics?.isNotEmpty() == true) {
        overViewAdapter.recyclerView?.post { overViewAdapter.notifyDataSetChanged() }
        overViewToTop.value = true
    }
}
