package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 魔法课 - 单词 - 答案 - 请求
 *
 */
data class MagicWordAnswerRequest (
        var progressId: String? = null,
        var userId: String? = null,
        var courseId: String? = null,
        var courseLessonId: String? = null,
        var chapterId: String? = null,
        var wordId: String? = null,
        var spellAnswers: List<String>? = null,
        var spellCorrect: Boolean? = null,
        var splitAnswer: List<String>? = null,
        var splitCorrect: Boolean? = null
): BaseData()
