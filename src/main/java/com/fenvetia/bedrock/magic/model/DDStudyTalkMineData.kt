/*
 * Holds one spoken line at a given index, with its text, a voice file, and the playback and
 * load-failure state kept beside it.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import java.io.File

/**
 * 智能口语（语音TTS）
 */
data class DDStudyTalkMineData(var index: Int) : BaseData() {
    var text: String? = null
    var voiceFile: File? = null

    // 语音路径
    var _voiceUrl: String? = null
    // 是否播放过
    var _hasPlaying: Boolean = false
    // 是否正在播放中
    var _isPlaying: Boolean = false
    // 语音加载失败文案
    var _loadFailHint: String = ""
}
