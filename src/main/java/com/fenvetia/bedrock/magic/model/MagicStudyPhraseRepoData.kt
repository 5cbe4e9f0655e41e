/*
 * Holds a study scene's phrase list along with two descriptive strings. Every class here extends
 * BaseData, and all fields are nullable.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 魔法课 - 学习-词汇词组仓库
 *
 */
data class MagicStudyPhraseRepoData(
    var desc: String?,  // 场景名称
    var list: List<PhraseData>?,
    var scene: String?  // 场景描述
) : BaseData() {

    /**
     * One phrase, with English and Chinese text and a follow-along audio URL for each language.
     */
    data class PhraseData(
        var text: String?,  // 词汇名称
        var url: String?,  // 跟读音频
        var zhText: String?,  // 词汇名称-中文
        var zhUrl: String?  // 跟读音频-中文
    ) : BaseData()

}
