/*
 * Applies a course-list response to the view model. When the response is flagged success, it
 * publishes the courses and then picks the current course. The preferred choice is the id stored
 * per user as the last course opened, then a course already marked selected, then the first
 * course. Errors show a toast, and any other result state is ignored.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager

internal fun MagicStudyHomeFragmentViewModel.handleHasBuyCoursesData(result: YQResult<HttpResult<MagicCoursesData>>) {
    when (result) {
        is YQResult.Success -> result.data?.takeIf { it.success }?.let { res ->
            coursesData.value = res.data?.courses
            // The key ends with the user id, so each account keeps its own last course.
            val lastCourseId = SharedPreferencesManager.getString(
                "SP_BEDROCK",
                "SP_KEY_HOME_LAST_COURSE_ID" + LoginUtils.getUserId(), ""
            )
            val lastCourse = coursesData.value?.firstOrNull { it?.id == lastCourseId }
            if (lastCourse != null) {
                // Mark only the last opened course as selected
                coursesData.value?.forEach { course ->
                    if (course != null) course.selected = course.id == lastCourseId
                }
                curCourse.value = lastCourse
            } else {
                // Fall back to the already selected course, else select the first one
                val selectedCourse = coursesData.value?.firstOrNull { it?.selected == true }
                // With courses [A, B selected] and no stored match, B becomes current. With none
                // selected, A is marked and used. An empty or null list leaves curCourse null.
                curCourse.value = selectedCourse ?: coursesData.value?.firstOrNull()?.apply { selected = true }
            }
            YrLogger.d("MagicStudyHomeFragmentViewModel", "getCategoryData")
        }
        is YQResult.Error -> ToastHelper.showToast(result.errorMsg)
        else -> {}
    }
}
