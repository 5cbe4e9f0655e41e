/*
 * Holds a Chinese explanation and its audio link, plus body fields for the selected English text
 * and its sentence, set after construction.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicListenExplainData(
    // 中转英
    var chineseExplain: String? = null,
    // 中转英 音频
    var audioUrl: String? = null
) : BaseData() {

    // 选中的英文
    var _selectedContent: String? = null

    // 当前播放的对话
    var _sentenceData: MagicListenData.ChapterSentence? = null

}
