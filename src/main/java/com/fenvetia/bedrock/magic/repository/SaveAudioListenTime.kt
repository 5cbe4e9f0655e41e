package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

/**
 * 保存音频听力时长
 */
suspend fun saveAudioListenTime(
    courseId: String,
    duration: Int,
): HttpResult<Any> = DDStudyRepository.instance.studyService.saveListeningAudioDuration(courseId, duration)
