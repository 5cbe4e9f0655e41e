/*
 * Process-wide holder of the current course, created on first access; it starts empty, so reads
 * give null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

// 当前课程
val mCurCourseData: MutableLiveData<MagicCoursesData.Course> by lazy {
    MutableLiveData()
}
