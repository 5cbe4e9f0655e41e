/*
 * Holds a reading score: whether it passed, how many rereads there were, and a score and color for
 * each character.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Both score and color are Strings, so any numeric use of a score must parse it first.
 */
class MagicReadResultData(
    // 是否通过(合格)
    var ifPass: Boolean? = null,
    // 重读的次数
    var readTimes: Int? = null,
    // 每个字的得分
    var scoreWords: MutableList<ScoreWord>? = null
) : BaseData() {

    /**
     * 字得分
     */
    class ScoreWord(
        // 颜色
        var color: String? = null,
        // 分数
        var score: String? = null,
        // 单个字
        var text: String? = null
    ) : BaseData()

}
