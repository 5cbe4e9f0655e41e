/*
 * Carries the scored result of one follow-along recording: two correction flags, earned credits
 * and medals, star and total scores, and a score and color for each word.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

data class DDStudyFollowResultData(
    var needPhoneticCorrection: Boolean,
    var needStress: Boolean,
    var obtainCredits: List<DDStudyRewardData.ObtainCredit>?,
    var obtainMedals: List<DDStudyRewardData.ObtainMedal>?,
    var star: Int,
    var totalScore: Int,
    var type: String?,
    var words: List<Word>?
) : BaseData() {

    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy all ignore it.
     */
    var _voiceUrl: String? = null

    data class Word(
        var score: Int,
        var text: String?,
        var color: String?
    ) : BaseData()

}
