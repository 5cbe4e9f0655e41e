/*
 * Chooses the current lesson from three candidates: a lesson already flagged selected, the lesson
 * whose id is stored per user as last opened, and the first lesson. The firstLoad flag decides
 * whether the existing selection or the stored lesson wins. It is cleared at the end, so only one
 * call uses the first-load order.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.logger.YrLogger
import com.sybelio.utils.SharedPreferencesManager

internal fun MagicStudyHomeFragmentViewModel.updateLessonSelection() {
    val selectedLesson = lessonsData.value?.firstOrNull { it?.selected == true }
    val lastLessonId = SharedPreferencesManager.getString(
        "SP_BEDROCK",
        "SP_KEY_HOME_LAST_LESSON_ID" + LoginUtils.getUserId(), ""
    )
    val lastLesson = lessonsData.value?.firstOrNull { it?.id == lastLessonId }

    // On first load the current selection wins over the last opened lesson
    if (firstLoad) {
        if (selectedLesson != null) {
            curLesson.value = selectedLesson
        } else if (lastLesson != null) {
            // Only the matching lesson keeps selected true, so one lesson is shown as selected.
            lessonsData.value?.forEach { lesson ->
                if (lesson != null) lesson.selected = lesson.id == lastLessonId
            }
            curLesson.value = lastLesson
        } else {
            // An empty or null list leaves curLesson null.
            val firstLesson = lessonsData.value?.firstOrNull()
            firstLesson?.apply { this.selected = true }
            curLesson.value = firstLesson
        }
    } else {
        // With lessons [L1 selected, L2] and stored id L2, L2 becomes current and L1 is
        // unselected.
        if (lastLesson != null) {
            lessonsData.value?.forEach { lesson ->
                if (lesson != null) lesson.selected = lesson.id == lastLessonId
            }
            curLesson.value = lastLesson
        } else if (selectedLesson != null) {
            curLesson.value = selectedLesson
        } else {
            val firstLesson = lessonsData.value?.firstOrNull()
            firstLesson?.apply { this.selected = true }
            curLesson.value = firstLesson
        }
    }

    firstLoad = false
    YrLogger.d("MagicStudyHomeFragmentViewModel", "getBookListData")
}
