/*
 * Models one chapter as nested data classes extending BaseData: nullable media URLs, a keyword
 * dictionary, timed pictures, read-aloud sentences, sections, timed sentences and a magic-stone
 * level record. Underscore-prefixed fields are declared in class bodies, not constructors, so they
 * are left out of the generated equals, hashCode, toString and copy.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 章节数据
 */
data class BrShowChapterData(
    var audioUrl: String?,
    var chapterKeyWord: ChapterKeyWord?,
    var chapterPics: List<ChapterPic>?,
    var chapterReadSentences: List<ChapterReadSentence>?,
    var chapterSections: List<ChapterSection>?,
    var chapterSentences: List<ChapterSentence>?,
    var chapterStoneLevel: ChapterStoneLevel?,
    var id: String?,
    var name: String?,
    var videoUrl: String?
) : BaseData() {

    // 本章节的总字数
    var _chapterWordCount = 0

    /**
     * Uses the mutable HashMap and ArrayList types, so these collections can be changed in place.
     */
    data class ChapterKeyWord(
        var chapterKeyWordDetailMap: HashMap<String, ChapterKeyWordDetail>?,
        var chapterKeyWords: ArrayList<String>?,
        var sectionKeyWords: HashMap<String, ArrayList<String>>?
    ) : BaseData() {

        data class ChapterKeyWordDetail(
            var wordClass: String?,
            var chineseExplain: String?,
            var voiceUrl: String?
        ) : BaseData() {

            /**
             * Starts as an empty string rather than null, even though the type allows null.
             */
            var _word: String? = ""
        }
    }

    data class ChapterPic(
        var picUrl: String?,
        var time: Int?
    ) : BaseData() {

        /**
         * Outside the constructor, so two pictures with the same picUrl and time compare equal
         * whatever their _index.
         */
        var _index = 0
    }

    data class ChapterReadSentence(
        var id: String?,
        var content: String?,
        var audioUrl: String?,
        var wordCount: Int,
        var selected: Boolean,
        var latestAudioUrl: String?,
        var bestScoreWords: List<BrShowReadResultData.Word>?,
        var magicStoneCount: Int
    ) : BaseData() {

        /**
         * Starts false, and nothing here links it to _isSelfPlaying, so both can be true at once.
         */
        var _isOriginPlaying = false

        var _isSelfPlaying = false
    }

    data class ChapterSection(
        var id: String?,
        var sentenceSeq: Int
    ) : BaseData()

    data class ChapterSentence(
        var audioUrl: String?,
        var content: String?,
        var endTime: Long?,
        var id: String?,
        var ifSection: Boolean?,
        var sectionId: String?,
        var startTime: Long?
    ) : BaseData() {

        var _index = 0
        /**
         * Starts null, unlike _word, which starts empty.
         */
        var _keyWords: ArrayList<String>? = null
        var _isCurrent = false
    }

    /**
     * 作品等级积分
     */
    data class ChapterStoneLevel(
        var accuracy: Double?,
        var bookId: String?,
        var chapterId: String?,
        var magicStoneCount: Int,
        var bonusMagicStoneInfos: List<BonusMagicStoneInfo>?,
        var level: Int,
        var userId: Int
    ) : BaseData() {

        data class BonusMagicStoneInfo(
            var accuracy: Double?,
            var level: Int,
            var magicStoneCount: Int
        ) : BaseData()
    }
}
