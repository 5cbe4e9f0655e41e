/*
 * Each invoke returns a new, unset MutableLiveData for a course, for use as a Function0 factory.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

object CurCourseDataInitializer: Function0<MutableLiveData<MagicCoursesData.Course> > {
    override fun invoke(): MutableLiveData<MagicCoursesData.Course> =
        MutableLiveData()
}
