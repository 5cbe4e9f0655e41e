/*
 * Holds one word's study content (spelling, image, phonetic text and reading, phonetic and phonics
 * splittings, part of speech, meaning) with completion and correctness flags, plus fields for
 * position, playback, selection, study mode and spell or split answers. The answer results are
 * nullable Booleans, so null stays apart from true and false.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * As a data class, equals, hashCode and copy use every constructor field, so entries differing
 * only in the underscore-prefixed fields compare unequal.
 */
data class MagicWordData(
    //id
    var wordId: String? = null,

    //单词
    var word: String? = null,

    //图片icon
    var imageUrl: String? = null,

    //音标
    var phonetic: String? = null,

    //音标读法
    var pronunciation: String? = null,

    //音标转换
    var phoneticSplittings: List<PhoneticSplitting>? = null,

    //自然拼读
    var phonicsSplittings: List<PhoneticSplitting>? = null,

    //词性
    var part: String? = null,

    //词义
    var meaning: String? = null,

    //是否完成
    var completed: Boolean = false,

    //音标答对
    var phoneticCorrect: Boolean = false,

    //拼读答对
    var phonicsCorrect: Boolean = false,

    //当前顺序位置
    var _index: Int = 0,

    //播放状态标记
    var _isPlaying: Boolean = false,

    //选择状态标记
    var _isSelected: Boolean = false,

    //当前单词学习模式
    var _studyMode: WordStudyMode = WordStudyMode.LEARN,

    //拼写答案表
    var _spellAnswers: List<String>? = null,

    //拼写回答结果
    var _spellCorrectResult: Boolean? = null,

    //拼读答案表
    var _splitAnswer: List<String>? = null,

    //拼读回答结果
    var _splitCorrectResult: Boolean? = null,

    //用户手动重置标记
    var _userManualReset: Boolean = false
) : BaseData()
