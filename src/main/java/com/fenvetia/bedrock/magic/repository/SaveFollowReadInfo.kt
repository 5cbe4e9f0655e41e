package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.DDStudyFollowResultData

/**
 * 保存跟读信息
 */
suspend fun saveFollowReadInfo(
    bookId: String,
    followReadId: String,
    content: String,
    stress: Boolean,
    phoneticCorrection: Boolean,
): HttpResult<DDStudyFollowResultData> = DDStudyRepository.instance.studyService.saveFollowReadInfo(bookId, followReadId, content, stress, phoneticCorrection)
