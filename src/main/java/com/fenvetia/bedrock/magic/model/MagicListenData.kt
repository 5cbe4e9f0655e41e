/*
 * Holds one listening chapter: audio and video links, a name and id, pictures tagged with a start
 * time, and sentences with start and end times. Every constructor field is nullable and defaults
 * to null.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Picture times are Int while sentence times are Long, so matching both against one playback
 * position needs a conversion.
 */
class MagicListenData(
    // 音频链接
    var audioUrl: String? = null,
    // 图片
    var chapterPics: MutableList<ChapterPic>? = null,
    // 内容
    var chapterSentences: MutableList<ChapterSentence>? = null,
    // id
    var id: String? = null,
    // 视频
    var listenVideoUrl: String? = null,
    // 名字
    var name: String? = null
) : BaseData() {

    /**
     * 图片数据
     */
    class ChapterPic(
        // url
        var picUrl: String? = null,
        // 开始时间
        var time: Int? = null
   ) : BaseData()

    /**
     * 内容
     */
    class ChapterSentence(
        // 内容
        var content: String? = null,
        // 结束时间
        var endTime: Long? = null,
        // id
        var id: String? = null,
        // 开始时间
        var startTime: Long? = null
    ) : BaseData() {
        // 是否当前
        var _isCurrent = false
        // 下标
        var _index = -1
    }

}
