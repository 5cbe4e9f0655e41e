/*
 * Each invoke returns a new MutableLiveData for a single course, with no value until one is
 * assigned.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

object CurCourseDataInitializer : () -> MutableLiveData<MagicCoursesData.Course> {

    override fun invoke(): MutableLiveData<MagicCoursesData.Course> {

        return MutableLiveData()
    }
}
