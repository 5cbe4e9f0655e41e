/*
 * Pair of flags; all-default parameters also allow no-argument construction.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

data class StudyEverydayStatus(
    var has: Boolean = false,
    var finished: Boolean = false
)  : BaseData()
