/*
 * Loads profile, common enum, purchased-course and teacher-correction data one after another, then
 * lessons for the current course, or the empty state when its id is null or empty.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View

import com.sybelio.logger.YrLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MagicStudyHomeFragmentViewModel.loadDataFlow(v: View) {
    getProfileData(v)
    getCommonEnum()
    getHasBuyCoursesData()
    getTeacherCorrectData()

    // 课程
    if (curCourse.value?.id.orEmpty().isNotEmpty()) getLessonsData(curCourse.value)
    else {

        // The empty-state update runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            showEmptyState()
        }
    }

    YrLogger.d("MagicStudyHomeFragmentViewModel", "getData")
}
