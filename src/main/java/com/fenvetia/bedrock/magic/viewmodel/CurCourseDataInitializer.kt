package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

// 当前课程
val CurCourseDataInitializer:() -> MutableLiveData<MagicCoursesData.Course> = {
    MutableLiveData()
}
