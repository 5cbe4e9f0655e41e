/*
 * Holds one follow-read item: material text with its voice URL, tips, image and title, plus
 * underscore fields for recording, playback, the own-recording URL and the result. The three
 * properties without underscores store nothing themselves; each reads and writes its underscore
 * field, so both names always give the same value.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicFollowReadData(
    var chapterId: String? = null,
    var id: String? = null,
    var img: String? = null,
    var material: Material? = null,
    var tips: List<Tip>? = null,
    var title: String? = null
) : BaseData() {

    var _index = -1
    var _resultData:MagicFollowReadResultData? = null
    var _isRecording = false
    /**
     * Starts as an empty string, not null, so a null check alone does not show that no own
     * recording exists.
     */
    var _selfAudioUrl: String? = ""
    var _isOriginPlaying = false
    var _isSelfPlaying = false

    // the names the follow-read helpers use
    var resultData: MagicFollowReadResultData?
        get() = _resultData
        set(value) { _resultData = value }
    var selfAudioUrl: String?
        get() = _selfAudioUrl
        set(value) { _selfAudioUrl = value }
    var isSelfPlaying: Boolean
        get() = _isSelfPlaying
        set(value) { _isSelfPlaying = value }

    class Material(
        var text: String? = null,
        var voiceUrl: String? = null
    ) : BaseData()

    class Tip(
        var text: String? = null,
        var voiceUrl: String? = null
    ) : BaseData()
}
