/*
 * Holds a share title, content and URL plus CommonObtains rewards as a BaseData model, with every
 * property nullable.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

data class DDStudyDubbingShareData(
    var commonObtains: List<DDStudyRewardData.CommonObtains>?,
    var shareContent: String?,
    var shareTitle: String?,
    var shareUrl: String?
) : BaseData()
