package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

suspend fun MagicStudyAudioFragmentViewModel.saveListenTimeRequest() {
    val courseId = getCurCourseData().value?.id
    // Milliseconds are truncated to whole seconds, e.g. 2500 becomes 2.
    val duration = (listenTime / 1000).toInt()
    val result = DDStudyRepository.instance.saveAudioListenTime(
        courseId,
        duration
    )
    if (result is YQResult.Success) {
        if ((result.data as HttpResult?)?.success == true) {
            // The sent time is taken off only on a successful response, so failed uploads keep it
            // for the next call, and time counted meanwhile or under a second stays.
            listenTime -= duration * 1000L
        }
    }
}
