/*
 * Acts as a factory function: each invoke returns a new MutableLiveData that holds no lesson list
 * until one is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicLessonData

object LessonsDataInitializer : () -> MutableLiveData<ArrayList<MagicLessonData>> {

    override fun invoke(): MutableLiveData<ArrayList<MagicLessonData>> {

        return MutableLiveData()
    }
}
