/*
 * Models a scored study record as a tree: the result holds lines, each line holds words, and each
 * word holds subwords, with every level extending BaseData. Each level keeps its own begin, end
 * and score, and every nested list is nullable, so callers check for null at each step down.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

data class DDStudyRecordResultData constructor(
    var Error_Code: Int,
    var EvalType: String?,
    var code: Int,
    var intermediate: Boolean,
    var lines: List<Line>?,
    var localScore: Int,
    var message: String?,
    var rawStandardScore: Double,
    var score: Double,
    var standardScore: Int,
    var version: String?,
    var voiceURI: String? //音频地址
) : BaseData() {

    /**
     * Line keeps both a Double score and an Int standardScore, as the top level does.
     */
    data class Line constructor(
        var begin: Double,
        var businessLevel: Int,
        var end: Double,
        var fluency: Int,
        var Double: Int,
        var pronunciation: Int,
        var sample: String?,
        var score: Double,
        var standardScore: Int,
        var tone: Int,
        var usertext: String?,
        var words: List<Word>?
    ) : BaseData() {

        data class Word constructor(
            var StressOfWord: Int,
            var begin: Double,
            var coloring: Boolean,
            var end: Double,
            var phonetic: String?,
            var score: Double,
            var subwords: List<Subword>?,
            var text: String?,
            var type: Int,
            var volume: Int
        ) : BaseData() {

            /**
             * Subword is the leaf level and holds no further list.
             */
            data class Subword constructor(
                var begin: Double,
                var end: Double,
                var score: Double,
                var subtext: String?,
                var volume: Int
            ) : BaseData()
        }

    }

}
