package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

internal suspend fun MagicStudySpeakFragmentViewModel.saveVideoTimeWork() {
    val courseId = curCourseData.value?.id
    val lessonId = curLessonData.value?.id
    val chapterId = curTaskData.value?.chapterId

    // Truncates to whole seconds: 2950 ms saves 2.
    val length = (this.videoTime / 1000).toInt()
    val result = DDStudyRepository.saveVideoTime(
            courseId,
            lessonId,
            chapterId,
            length
    )

    if (result is YQResult.Success<*>) {
        if ((result.data as HttpResult<*>?)?.success == true) {
            // Reduced by the sent time only on a confirmed save, so failed saves keep the time,
            // and time counted meanwhile or under a second stays.
            videoTime -= length * 1000L
        }
    }
}
