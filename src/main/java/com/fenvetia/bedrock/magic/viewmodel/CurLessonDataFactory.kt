/*
 * Each call returns a fresh, valueless MutableLiveData for lesson data, so no instance is shared
 * between callers.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

object CurLessonDataFactory : () -> MutableLiveData<MagicLessonData> {
    override operator fun invoke(): MutableLiveData<MagicLessonData> {
        return MutableLiveData()
    }
}
