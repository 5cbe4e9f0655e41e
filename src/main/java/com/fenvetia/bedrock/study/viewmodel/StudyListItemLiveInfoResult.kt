/*
 * Requests live info from StudyRepo using the plan's activity extras and the logged-in user's name
 * and avatar; when activityExtra is null, every extra argument is null.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.study.StudyRepo

internal suspend fun fetchLiveInfoResult(vm: StudyFragmentVM.StudyListItemLiveVM) =
    StudyRepo.getLiveInfo(
        vm.plan.activityExtra?.liveId,
        vm.plan.activityExtra?.roomId,
        LoginUtils.getName(),
        LoginUtils.getAvatar(), vm.plan.activityExtra?.liveType,
        vm.plan.activityExtra?.serviceId
    )
