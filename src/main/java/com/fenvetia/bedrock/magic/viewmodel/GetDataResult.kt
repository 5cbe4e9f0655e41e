/*
 * Loads speak-page data from the repository for the view model's current course and lesson ids.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicSpeakData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

suspend fun MagicStudySpeakFragmentViewModel.getDataResult(): YQResult<HttpResult<MagicSpeakData>> {
    // An id is passed as null while its LiveData holds no value yet.
    return DDStudyRepository.getSpeakData(curCourseData.value?.id, curLessonData.value?.id)
}
