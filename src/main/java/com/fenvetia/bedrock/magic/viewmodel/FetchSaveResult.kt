/*
 * Builds a save request for the teacher's corrections from the view model's ids and its loaded
 * detailData, and hands it to DDStudyRepository.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

internal suspend fun fetchSaveResult(viewModel: MagicTeacherCorrectWorkDetailViewModel): YQResult<HttpResult<Any>> {
    // Null when detailData has no value, and passed on as is.
    val warkInfo = viewModel.detailData.value?.homeWorkInfos
    return DDStudyRepository.saveTeacherHomework(
        viewModel.workId,
        viewModel.classId,
        viewModel.studentId,
        viewModel.detailData.value?.chapterId,
        warkInfo
    )
}
