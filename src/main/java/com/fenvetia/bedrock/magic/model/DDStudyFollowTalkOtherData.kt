/*
 * Wraps one FollowDialogue in its own type, separate from the Mine wrapper.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class DDStudyFollowTalkOtherData(
    var data : DDStudyFollowTalkData.FollowDialogue
) : BaseData()
