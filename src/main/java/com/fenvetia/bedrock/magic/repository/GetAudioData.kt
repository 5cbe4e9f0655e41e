/*
 * Loads the outline audio list for a course id; its result type is the same one
 * StudyAudioListTypeToken describes for Gson.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData
import java.util.ArrayList

suspend fun getAudioData(courseId: String): HttpResult<ArrayList<MagicStudyAudioData>> = DDStudyRepository.instance.studyService.loadOutlineAudio(courseId)
