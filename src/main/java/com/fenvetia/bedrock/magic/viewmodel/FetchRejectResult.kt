/*
 * Sends a reject request through DDStudyRepository with the view model's work, class and student
 * ids; the chapter id is null until detailData holds a value.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

internal suspend fun fetchRejectResult(viewModel: MagicTeacherCorrectWorkDetailViewModel): YQResult<HttpResult<Any>> {
    return DDStudyRepository.rejectHomework(
        viewModel.workId,
        viewModel.classId,
        viewModel.studentId,
        viewModel.detailData.value?.chapterId
    )
}
