/*
 * Wraps one FollowDialogue in its own type, separate from the Other wrapper.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class DDStudyFollowTalkMineData(
  var data : DDStudyFollowTalkData.FollowDialogue
) : BaseData()
