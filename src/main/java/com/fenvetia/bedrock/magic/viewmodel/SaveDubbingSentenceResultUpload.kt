/*
 * Sends the book id and the current sentence's id and content with the recording result to the
 * repository, then hands the response to receiveSaveResult.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DDStudyDubbingFragmentViewModel.saveDubbingSentenceResultUpload(recordResult: String, selfAudioUrl: String) {
    val saveResult = DDStudyRepository.instance.saveDubbingSentence(this.bookId
            , currentSentence.value?.id
            , currentSentence.value?.content
            , recordResult)
    // receiveSaveResult updates adapters and observable state, so it runs on Main.
    withContext(Dispatchers.Main) {
        receiveSaveResult(saveResult, selfAudioUrl)
    }
}
