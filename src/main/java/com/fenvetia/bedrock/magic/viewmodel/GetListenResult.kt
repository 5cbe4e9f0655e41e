/*
 * Asks the repository for listen data for the view model's current course and lesson, and returns
 * the raw result for handleListenResult.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicListenData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

suspend inline fun MagicStudyListenFragmentViewModel.getListenResult(): YQResult<HttpResult<MagicListenData>> {
    // Each id is passed as null when no course or lesson is set.
    return DDStudyRepository.getListenData(
        curCourseData.value?.id,
        curLessonData.value?.id
    )
}
