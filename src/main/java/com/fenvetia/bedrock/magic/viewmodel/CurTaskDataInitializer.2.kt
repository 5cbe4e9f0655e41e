/*
 * Each invoke returns a new, unset MutableLiveData for a lesson task, for use as a Function0
 * factory.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

object CurTaskDataInitializer: Function0<MutableLiveData<MagicLessonData.Task>> {
    override fun invoke(): MutableLiveData<MagicLessonData.Task>  = MutableLiveData()
}
