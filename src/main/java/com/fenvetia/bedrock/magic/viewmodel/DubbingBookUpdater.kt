package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData

class DubbingBookUpdater(
    private val model: DDStudyDubbingFragmentViewModel,
    private val context: Context
) {
    /**
     * Returns Unit when a sentence ends up selected and played, null when none could be.
     */
    suspend fun update(): Unit? {
        val pages: List<DDStudyDubbingData.Page?>? = model.getDubbingData()?.pages
        model.getPageCount().value = pages?.size ?: 0
        model.getPageAdapter().notifyDataSetChanged()
        model.getOriginListAdapter().notifyDataSetChanged()
        model.getIndicatorAdapter().notifyDataSetChanged()
        // Falls back to selecting the first sentence when none is selected
        val selected = if (model.hasShownGuide()) {
            // Once the guide has been shown, any earlier selection is cleared and the first
            // sentence is forced.
            model.getDubbingData()?.sentences?.forEach { s -> s?.selected = false }
            model.getDubbingData()?.sentences?.first()?.also { s -> s.selected = true }
        } else {
            model.getDubbingData()?.sentences?.firstOrNull { s -> s?.selected == true }
                ?: model.getDubbingData()?.sentences?.first()?.also { s -> s.selected = true }
        }
        if (selected != null) {
            val first: DDStudyDubbingData.Page? = model.getDubbingData()
                ?.pages
                ?.firstOrNull { p -> p?.sentenceIds?.contains(selected.id) == true }
            model.setPendingPageChange(false)
            // Page 0 when no page lists the selected sentence's id.
            model.getPageIndex().value = first?._index ?: 0
            model.getCurrentSentence().value = selected
            val sentences = model.getDubbingData()?.sentences
            model.getLastSentenceState().value =
                sentences != null && sentences.indexOf(selected) == (model.getDubbingData()?.sentences?.size ?: 0) - 1
            model.playOrigin(context)
            return Unit
        }
        return null
    }
}
