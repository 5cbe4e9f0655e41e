/*
 * Creates a new MutableLiveData for a sentence on each invoke, with no value set, so every caller
 * gets its own holder.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData

object CurrentSentenceFactory : () -> MutableLiveData<DDStudyDubbingData.Sentence> {
    override fun invoke(): MutableLiveData<DDStudyDubbingData.Sentence> = MutableLiveData()
}
