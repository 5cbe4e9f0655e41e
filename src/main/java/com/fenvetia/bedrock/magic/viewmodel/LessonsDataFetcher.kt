/*
 * Suspending extension that fetches the lessons for one course through
 * DDStudyRepository.instance.getHasBuyLessons.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

//课程数据获取
suspend fun MagicStudyHomeFragmentViewModel.fetchLessons(course: MagicCoursesData.Course?): YQResult<HttpResult<ArrayList<MagicLessonData>>> {
    // A null course or null id is sent as an empty string, and the request still runs.
    return DDStudyRepository.instance.getHasBuyLessons(course?.id ?: "")
}
