/*
 * Sets firstLoad before fetching lessons for the currently selected course.
 */
package com.fenvetia.bedrock.magic.viewmodel

internal suspend fun MagicStudyHomeFragmentViewModel.onItemClickLoadCourse() {
    firstLoad = true
    getLessonsData(curCourse.value)
}
