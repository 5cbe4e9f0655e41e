/*
 * Suspends while the repository's getHasBuyCourses call runs and returns its result unchanged, the
 * type handleHasBuyCoursesData consumes.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

internal suspend fun loadHasBuyCoursesResult():YQResult<HttpResult<MagicCoursesData>> {
    return DDStudyRepository.instance.getHasBuyCourses()
}
