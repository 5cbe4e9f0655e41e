package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

/**
 * 保存学习时长
 */
suspend fun saveStudyDuration(
    bookId: String,
    studyTime: Int,
): HttpResult<Any> = DDStudyRepository.instance.studyService.saveStudyDuration(bookId, studyTime)
