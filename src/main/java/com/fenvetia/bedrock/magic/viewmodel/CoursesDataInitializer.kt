/*
 * Acts as a factory function: each invoke returns a new MutableLiveData that holds no course list
 * until one is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

object CoursesDataInitializer : () -> MutableLiveData<ArrayList<MagicCoursesData.Course>> {

    override fun invoke(): MutableLiveData<ArrayList<MagicCoursesData.Course>> {

        return MutableLiveData()
    }
}
