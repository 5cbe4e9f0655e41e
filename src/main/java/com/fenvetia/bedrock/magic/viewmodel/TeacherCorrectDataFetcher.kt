/*
 * Suspending extension that requests teacher correction data from DDStudyRepository.instance,
 * returning the type that handleTeacherCorrectResult takes.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.library.network.YQResult

//奥师的批改
suspend fun MagicStudyHomeFragmentViewModel.fetchTeacherCorrectData(): YQResult<HttpResult<MagicTeacherCorrectData>> {
    return DDStudyRepository.instance.getTeacherCorrectData()
}
