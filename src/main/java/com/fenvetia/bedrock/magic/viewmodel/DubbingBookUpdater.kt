/*
 * Applies loaded dubbing data to the view model. It refreshes the page count and three adapters,
 * picks one selected sentence, moves the page index and current sentence to it, and then plays the
 * original audio.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData

class DubbingBookUpdater(
    private val model: DDStudyDubbingFragmentViewModel,
    private val context: Context
) {
    /**
     * Returns Unit when a sentence ends up selected, and null when the data has no sentences.
     */
    suspend fun update(): Unit? {
        val pages: List<DDStudyDubbingData.Page?>? = model.dubbingData?.pages
        model.pageCount.value = pages?.size ?: 0
        model.pageAdapter.notifyDataSetChanged()
        model.originListAdapter.notifyDataSetChanged()
        model.indicatorAdapter.notifyDataSetChanged()
        // Falls back to selecting the first sentence when none is selected
        val selected = if (model.hasShownGuide) {
            // Clears every selection flag first, so only the first sentence stays selected.
            model.dubbingData?.sentences?.forEach { s -> s?.selected = false }
            model.dubbingData?.sentences?.firstOrNull()?.also { s -> s.selected = true }
        } else {
            model.dubbingData?.sentences?.firstOrNull { s -> s?.selected == true }
                ?: model.dubbingData?.sentences?.firstOrNull()?.also { s -> s.selected = true }
        }
        if (selected != null) {
            val first: DDStudyDubbingData.Page? = model.dubbingData
                ?.pages
                ?.firstOrNull { p -> p?.sentenceIds?.contains(selected.id) == true }
            model.pendingPageChange = false
            // Uses the first page whose sentenceIds holds the sentence id, or page 0 if none does.
            model.pageIndex.value = first?._index ?: 0
            model.currentSentence.value = selected
            val sentences = model.dubbingData?.sentences
            // True only for the last sentence: with 5 sentences, index 4 gives true.
            model.lastSentenceState.value =
                sentences != null && sentences.indexOf(selected) == (model.dubbingData?.sentences?.size ?: 0) - 1
            model.playOrigin(context)
            return Unit
        }
        return null
    }
}
