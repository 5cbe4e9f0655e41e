/*
 * Passes the course, lesson, chapter and sentence ids plus the searched text, in that order, to
 * saveSearchWord and returns the resulting explanation data.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicListenExplainData

suspend fun explainSelectedContent(courseId:String,courseLessonId:String,chapterId:String,sentenceId:String,searchContent:String): HttpResult<MagicListenExplainData> = DDStudyRepository.instance.studyService.saveSearchWord(courseId,courseLessonId,chapterId,sentenceId,searchContent)
