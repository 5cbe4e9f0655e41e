/*
 * Sends a reward-claim request for one study item's assignment and reward type, and returns the
 * repository's wrapped result without inspecting it.
 */
package com.fenvetia.bedrock.study.viewmodel

import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.study.StudyRepo
import com.fenvetia.bedrock.study.model.StudyReceiveRewardData
import com.sybelio.library.network.YQResult

/** 领取任务奖励请求 */
suspend fun fetchReward(
    item: StudyFragmentVM.StudyItemVM,
    rewardType: String
): YQResult<HttpResult<StudyReceiveRewardData>> {
    return StudyRepo.instance.receiveReward(item.getAssignment().assignmentId, rewardType)
}
