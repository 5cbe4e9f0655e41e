/*
 * Holds one follow-answer item: question, answer, image, title, guidance and tips, where guidance
 * and each tip carry text plus a voice URL. The underscore fields are not constructor parameters,
 * so they start at their defaults and carry per-item playing, recording and result state.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicFollowAnswerData(
    var answer: String? = null,
    var chapterId: String? = null,
    var guidance: Guidance? = null,
    var id: String? = null,
    var img: String? = null,
    var question: String? = null,
    var tips: MutableList<Tip>? = null,
    var title: String? = null,
) : BaseData() {

    var _index = -1
    var _isOriginPlaying = false
    var _isTipPlaying = false
    /**
     * Starts at -1, which no list position can equal, so it shows that no tip index has been set.
     */
    var _tipIndex: Int = -1
    var _resultData: MagicFollowAnswerResultData? = null
    var _isRecording = false

    class Tip(
        var text: String? = null,
        var voiceUrl: String? = null,
    ) : BaseData() {
        var _index = -1
    }

    class Guidance(
        var text: String? = null,
        var voiceUrl: String? = null,
    ) : BaseData()
}
