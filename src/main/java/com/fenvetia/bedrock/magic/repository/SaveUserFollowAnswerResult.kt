package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerResultData

/**
 * 保存跟读答案结果
 */
suspend fun saveUserFollowAnswerResult(
    courseId: String,
    courseLessonId: String,
    chapterId: String,
    imageDialogueId: String,
    content: String,
): HttpResult<MagicFollowAnswerResultData> = DDStudyRepository.instance.studyService.saveImageDialogueResult(courseId, courseLessonId, chapterId, imageDialogueId, content)
