/*
 * Holds one sentence's text with its integer score and a color string.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDStudyDubbingSentenceResultData(
    var color: String?,
    var score: Int,
    var text: String?
) : BaseData()
