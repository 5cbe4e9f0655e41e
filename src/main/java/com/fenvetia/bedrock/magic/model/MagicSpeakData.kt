/*
 * Pairs a chapter id with a video link, both nullable.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

class MagicSpeakData(
    // 目录id
    var chapterId: String? = null,
    // 视频链接
    var videoUrl: String? = null
) : BaseData()
