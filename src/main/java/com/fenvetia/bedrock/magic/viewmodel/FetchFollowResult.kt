/*
 * Sends the user's follow answer to the repository with the ids of the current course, lesson,
 * task chapter and follow item. Any of these whose current value is null is passed as null.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerResultData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

suspend fun MagicStudyFollowAnswerFragmentViewModel.fetchFollowResult(content: String): YQResult<HttpResult<MagicFollowAnswerResultData>> {
    return DDStudyRepository.instance.saveUserFollowAnswer(
        curCourseData.value?.id,
        curLessonData.value?.id,
        curTaskData.value?.chapterId,
        curFollowData.value?.id,
        content
    )
}
