package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.study.StudyRepo
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchStudyData(vm: StudyFragmentVM):
        YQResult<HttpResult<Map<String, Int>>?> {
    // All four requests start before any await, so they run concurrently; the awaits below only
    // fix the order in which vm is updated.
    val deferredStudyConfigs = async { CommonRepository.fetchStudyConfigs() }
    val deferredGradingData = async { StudyRepo.instance.getGradingData() }
    val deferredEntranceData = async { StudyRepo.instance.getEntranceData() }
    val deferredEntranceUnReadNum = async { StudyRepo.instance.getEntranceUnreadNum() }

    val studyConfigs = deferredStudyConfigs.await()
    val configsEntry = (studyConfigs as? YQResult.Success)?.data?.data
    // A failed request sets configs to null rather than keeping the previous value.
    vm.configs = configsEntry

    val requestState = deferredGradingData.await()
    if (requestState is YQResult.Success) {
        val grading = requestState.data?.data
        grading?.let {
            vm.setGradingData(it)
        }
    }

    val entranceData = deferredEntranceData.await()
    val flowEntranceData = (entranceData as? YQResult.Success)?.data?.data
    vm.entryData = flowEntranceData

    val unReadNum = deferredEntranceUnReadNum.await()
    if (unReadNum is YQResult.Success) {
        val data = unReadNum.data?.data
        vm.applyUnreadNums(data)
    }

    // Only the unread-count result reaches the caller.
    return unReadNum
}
