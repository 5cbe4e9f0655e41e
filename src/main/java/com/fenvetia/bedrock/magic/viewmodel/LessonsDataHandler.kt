/*
 * Applies a lessons response to view-model state. A failed call clears curCourse, and a response
 * not flagged as successful keeps the old list. A successful response indexes and stores the
 * lessons, refreshes both adapters, then waits and updates the selection and empty state in that
 * order.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//课程数据处理
suspend fun MagicStudyHomeFragmentViewModel.handleLessonsResult(result: YQResult<HttpResult<ArrayList<MagicLessonData>>>) {
    if (result !is YQResult.Success) {
        curCourse.value = null
        showEmpty.value = true
        showHasBugTag.value = true
        return
    }

    if (result.data?.success != true) {
        showEmpty.value = lessonsData.value?.isEmpty()
        // A current lesson past index 0 always sets the tag; otherwise the tag follows whether the
        // list is empty.
        if ((curLesson.value?._index ?: 0) > 0) {
            showHasBugTag.value = true
        } else {
            showHasBugTag.value = lessonsData.value?.isEmpty()
        }
        return
    }

    // _index records each lesson's list position, so the third lesson gets 2.
    result.data?.data?.forEachIndexed { index, magicLessonData ->
        magicLessonData?._index = index
    }
    lessonsData.value = result.data?.data

    lessonAdapter.notifyDataSetChanged()
    taskAdapter.notifyDataSetChanged()

    withContext(Dispatchers.IO) { waitForLessons() }
    withContext(Dispatchers.Main) { updateLessonSelection() }
    withContext(Dispatchers.Main) { updateLessonEmptyState() }
}
