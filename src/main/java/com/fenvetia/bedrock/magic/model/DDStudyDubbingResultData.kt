/*
 * Carries a book's dubbing result as a BaseData model, reusing the Page, Sentence and
 * CommonObtains types nested in other models.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

/**
 * Only commonObtains has a default (null); shared is the only non-nullable property.
 */
data class DDStudyDubbingResultData(
    var bookId: String?,
    var bookName: String?,
    var commonObtains: List<DDStudyRewardData.CommonObtains>? = null,
    var level: String?,
    var pages: List<DDStudyDubbingData.Page>?,
    var readCount: String?,
    var readRightCount: String?,
    var retellDuration: String?,
    var sentences: List<DDStudyDubbingData.Sentence>?,
    var shared: Boolean
) : BaseData()
