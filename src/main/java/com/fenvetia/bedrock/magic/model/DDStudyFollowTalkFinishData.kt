/*
 * Carries the server's reply when a follow-along dialogue is finished.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

data class DDStudyFollowTalkFinishData(
    //是否有权限获得积分
    var hasPermission : Boolean,
    //获得积分
    var obtainCredits: List<DDStudyRewardData.ObtainCredit>?
) : BaseData()
