/*
 * A function object whose every call creates a new MutableLiveData for one lesson, with no value
 * set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

object CurLessonDataInitializer : () -> MutableLiveData<MagicLessonData> {

    override fun invoke() = MutableLiveData<MagicLessonData>()
}
