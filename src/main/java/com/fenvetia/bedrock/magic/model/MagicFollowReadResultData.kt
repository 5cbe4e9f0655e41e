/*
 * Scoring result for a follow-read attempt: pass flag, read count and per-word text, score and
 * color entries, all null until set.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicFollowReadResultData(
    var ifPass: Boolean? = null,
    var readTimes: Int? = null,
    var scoreWords: MutableList<ScoreWord>? = null,
) : BaseData() {

    class ScoreWord(
        var color: String? = null,
        var score: String? = null,
        var text: String? = null,
    ) : BaseData()
}
