package com.fenvetia.bedrock.magic.viewmodel

internal fun DDStudyDubbingFragmentViewModel.`originScrollRecover`(): Unit = this.run {
    // Set before the re-post so observers reacting to it already see recording on.
    isRecording = true
    // re-post the current sentence so observers refresh
    currentSentence.value = currentSentence.value
}
