package com.fenvetia.bedrock.magic.viewmodel

private fun MagicStudyAudioFragmentViewModel.changePageStatusRefresh() {
  curAudioData.value?.run {
    // Without sentences, neither the adapter nor the scroll-to-top flag is touched.
    if (audioSentences.isNullOrEmpty()) {
      return
    }
    overViewAdapter.containerGroup?.post {
      overViewAdapter.notifyDataSetChanged()
    }
    isOverViewToTop.value = true
  }
}
