/*
 * Each invoke returns a new, unset MutableLiveData for a lesson, for use as a Function0 factory.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

object CurLessonDataInitializer:Function0<MutableLiveData<MagicLessonData> > {
    override fun invoke(): MutableLiveData<MagicLessonData> = MutableLiveData()
}
