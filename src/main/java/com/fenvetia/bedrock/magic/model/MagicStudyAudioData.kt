package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * seq is a String here but an Int on AudioSentence. Display titles default to empty strings, not
 * null, and _index stays -1 until assigned. audioSentences is a read-only List.
 */
class MagicStudyAudioData(
    // 音频id
    var audioId: String? = null,
    // 音频名字
    var audioName: String? = null,
    // 内容
    var audioSentences: List<AudioSentence>? = null,
    // 音频地址
    var audioUrl: String? = null,
    // 课程id
    var courseId: String? = null,
    // 大纲id
    var outlineId: String? = null,
    // 显示的序号
    var seq: String? = null
) : BaseData() {

    // 序号
    var _seqTitle: String = ""
    // 显示标签
    var _showTitle: String = ""
    // 是否选中
    var _selected = false
    // 下标
    var _index = -1

    /**
     * 音频内容
     */
    class AudioSentence(
        // 音频id
        var audioId: String? = null,
        // 内容
        var content: String? = null,
        // 结束时间
        var endTime: Long? = null,
        // id
        var id: String? = null,
        // 序号
        var seq: Int? = null,
        // 开始时间
        var startTime: Long? = null
    ) : BaseData() {
        // 是否当前
        var _isCurrent = false
        // 第几个
        var _index = -1
    }

}
