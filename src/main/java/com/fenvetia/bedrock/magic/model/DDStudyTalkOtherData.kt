/*
 * Holds one reply in a voice conversation: answer, translation, rewards and conversation state,
 * plus underscore fields for playback, loading, translation and hints. fieldCopy moves most of
 * these over from another instance.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.DDStudyRewardData

/**
 * 智能口语（语音对话）
 */
data class DDStudyTalkOtherData(var _index: Int) : BaseData() {
    var _loadFailHint: String = "" // 语音加载失败文案
    var _loadTranslateFailHint: String = "" // 翻译加载失败文案
    var _loadTipFailHint: String = "" // 提示加载失败文案

    var answer: String? = null
    var answerTranslate: String? = null // 翻译
    var conversationId: String? = null
    var finished: Boolean = false
    var obtainCredits: List<DDStudyRewardData.ObtainCredit>? = null // 学习币
    var obtainMedals: List<DDStudyRewardData.ObtainMedal>? = null // 奖牌

    var _voiceUrl: String? = null // 语音路径
    var _needTranslate: Boolean = false // 需要翻译
    var _answerTranslate: String? = null // 已翻译内容
    /**
     * A nested instance of this same class, so a hint carries the same fields as a reply.
     */
    var _tipResult: DDStudyTalkOtherData? = null // 提示
    var _isPlaying: Boolean = false // 是否正在播放中
    var _hasPlaying: Boolean = false // 是否播放过
    var _isLoadingVoice: Boolean = false // 语音加载中

    var _messageId: String = "" // 消息ID

    // 复制字段（不含索引、消息ID、播放过及加载状态）
    fun fieldCopy(data: DDStudyTalkOtherData?) {
        answer = data?.answer
        answerTranslate = data?.answerTranslate
        conversationId = data?.conversationId
        // A null source resets every copied field: references become null, and finished,
        // _needTranslate and _isPlaying become false.
        finished = data?.finished ?: false
        // The reward lists are shared with the source by reference.
        obtainCredits = data?.obtainCredits
        obtainMedals = data?.obtainMedals

        _voiceUrl = data?._voiceUrl
        _needTranslate = data?._needTranslate ?: false
        _answerTranslate = data?._answerTranslate
        _tipResult = data?._tipResult
        _isPlaying = data?._isPlaying ?: false
    }
}
