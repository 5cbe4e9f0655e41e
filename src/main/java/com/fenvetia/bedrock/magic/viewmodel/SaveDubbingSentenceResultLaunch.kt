/*
 * Saves a sentence's recording result: returns early with no current sentence, shows the sentence
 * loading state on Main, then uploads on IO.
 */
package com.fenvetia.bedrock.magic.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DDStudyDubbingFragmentViewModel.saveDubbingSentenceResultLaunch(recordResult: String, selfAudioUrl: String) {
    if (currentSentence.value == null) return
    withContext(Dispatchers.Main) {
        showSentenceLoading()
    }
    withContext(Dispatchers.IO) {
        saveDubbingSentenceResultUpload(recordResult, selfAudioUrl)
    }
}
