package com.fenvetia.bedrock.magic.viewmodel

suspend fun DDStudyDubbingFragmentViewModel.changePageStatusRecording() {
    // Set before re-emitting, so observers already see recording as true.
    recording = true
    // Re-emit the current value so observers refresh
    currentSentence.value = currentSentence.value
}
