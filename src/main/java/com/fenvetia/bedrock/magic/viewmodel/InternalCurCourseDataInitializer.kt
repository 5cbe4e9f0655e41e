/*
 * Creates a live holder for one course, left without an initial value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvetia.bedrock.magic.model.MagicCoursesData

internal val curCourseDataInitializer = { MutableLiveData<MagicCoursesData.Course>() }
