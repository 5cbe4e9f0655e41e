/*
 * Scoring result for a follow-answer attempt: a pass flag that defaults to false and a list of
 * per-word text, score and color entries.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicFollowAnswerResultData(
    var ifPass: Boolean? = false,
    var scoreWords: MutableList<ScoreWord>? = null,
) : BaseData() {

    class ScoreWord(
        var color: String? = null,
        var score: String? = null,
        var text: String? = null,
    ) : BaseData()
}
