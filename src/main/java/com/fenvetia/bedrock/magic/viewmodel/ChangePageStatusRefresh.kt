/*
 * Queues a redraw of the overview adapter on its RecyclerView and sets the to-top flag, doing
 * nothing when the current audio has no sentences.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal fun MagicStudyAudioFragmentViewModel.changePageStatusRefresh() {
  getCurAudioData().value?.run {
    if (audioSentences.isNullOrEmpty()) {
      return
    }
    getOverViewAdapter().recyclerView?.post {
      getOverViewAdapter().notifyDataSetChanged()
    }
    getIsOverViewToTop().value = true
  }
}
