/*
 * Top-level lambda that returns a new, empty course MutableLiveData on each call.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

val curCourseData = { MutableLiveData<MagicCoursesData.Course>() }
