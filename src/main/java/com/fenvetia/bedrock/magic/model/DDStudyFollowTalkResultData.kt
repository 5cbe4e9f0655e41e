/*
 * Mutable result model extending BaseData. It holds a stress flag, nullable reward credits, a
 * total score kept as a string, and a nullable list of per-word entries nested below.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

data class DDStudyFollowTalkResultData(
    var needStress: Boolean,

    // 奖励信息
    var obtainCredits: List<DDStudyRewardData.ObtainCredit>?,

    // 总分
    var totalScore: String?,

    // 逐词评分与反馈
    var words: List<Word>?,
) : BaseData() {

    /**
     * Per-word entry with a non-null integer score and a nullable text and color.
     */
    data class Word (
        // 分数
        var score: Int,

        // 语句
        var text: String?,

        // 颜色
        var color: String?,
    ): BaseData()
}
