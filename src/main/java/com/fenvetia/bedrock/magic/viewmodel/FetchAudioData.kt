/*
 * Suspends while the repository singleton loads the audio list for the current course, passing a
 * null id when no course is set.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

internal suspend fun MagicStudyAudioFragmentViewModel.fetchAudioData(): YQResult<HttpResult<ArrayList<MagicStudyAudioData>>> {
  return DDStudyRepository.instance.getAudioData(getCurCourseData().value?.id)
}
