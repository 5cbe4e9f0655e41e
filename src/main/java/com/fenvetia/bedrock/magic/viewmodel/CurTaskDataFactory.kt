/*
 * Produces a new MutableLiveData for a lesson task on every call, starting with no value set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

object CurTaskDataFactory : () -> MutableLiveData<MagicLessonData.Task> {
    override operator fun invoke(): MutableLiveData<MagicLessonData.Task> {
        return MutableLiveData()
    }
}
