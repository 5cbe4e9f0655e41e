/*
 * Each call creates a new, empty LiveData holder for a course, so observers get nothing until set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

object CurCourseDataFactory : () -> MutableLiveData<MagicCoursesData.Course> {
    override operator fun invoke(): MutableLiveData<MagicCoursesData.Course> {
        return MutableLiveData()
    }
}
