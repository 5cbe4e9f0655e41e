/*
 * Refreshes only the sentence adapter, and only when listenData has non-empty chapterSentences, by
 * posting to its attached RecyclerView.
 */
package com.fenvetia.bedrock.magic.viewmodel

fun MagicStudyListenFragmentViewModel.notifySentenceAdapter() {
    if (listenData.value?.chapterSentences?.isNotEmpty() == true) {
        chapterOriginAdapter.recyclerView?.post { chapterOriginAdapter.notifyDataSetChanged() }
    }
}
