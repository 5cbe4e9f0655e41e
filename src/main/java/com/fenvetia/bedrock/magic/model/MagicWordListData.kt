/*
 * Groups a list of word entries with the progress, course, lesson container and chapter ids they
 * belong to.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Every field defaults to null, so a no-argument instance carries no ids and no words.
 */
data class MagicWordListData(
    //哪个进度的数据
    var progressId: String? = null,
    //课程id
    var courseId: String? = null,
    //课程容器id
    var courseLessonId: String? = null,
    //具体的章节id
    var chapterId: String? = null,
    //课程下的单词Item
    var wordInfos: List<MagicWordData>? = null,
) : BaseData()
