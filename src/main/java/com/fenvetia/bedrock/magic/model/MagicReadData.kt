/*
 * Describes one reading item with its audio, text, id and picture, plus body fields for its
 * position, the user's recording, its scored result, and selection and playback flags.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * _selfAudioUrl starts as an empty string rather than null, unlike the constructor fields.
 */
class MagicReadData(
    // 音频链接
    var audioUrl: String? = null,
    // 内容
    var content: String? = null,
    // id
    var id: String? = null,
    // 图片链接
    var picUrl: String? = null
) : BaseData() {

    // url
    var _selfAudioUrl: String? = ""
    // 第几条
    var _index = -1;
    // 结果数据
    var _resultData: MagicReadResultData? = null

    // 是否正在录制
    var _isRecording = false
    // 是否选中
    var _selected = false
    // 是否正在播放录音
    var _isSelfPlaying = false
    // 是否正在播放原音
    var _isOriginPlaying = false

}
