/*
 * Holds a four-level result tree in which one top-level record contains lines, each line contains
 * words, and each word contains subwords. Every level extends BaseData, stores its values in
 * mutable var properties, and keeps its strings and lists nullable.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Callers must null-check lines before iterating. The generated equals compares every constructor
 * property, nested lists included, so two records are equal only if their whole trees match.
 */
data class DDStudyRecordEngineData(
    var Error_Code : Int,
    var EvalType: String?,
    var intermediate: Boolean,
    var lines: List<Line>?,
    var rawStandardScore: Double,
    var score: Double,
    var shouldFinish: Boolean,
    var silenceTime: Double,
    var standardScore: Int,
    var version: String?
) : BaseData() {
    /**
     * Scores mix types here: score and rawStandardScore are Double while standardScore is Int.
     */
    data class Line(
        var begin: Double,
        var businessLevel: Int,
        var end: Double,
        var fluency: Int,
        var integrity: Double,
        var pronunciation: Int,
        var rawStandardScore: Double,
        var sample: String?,
        var score: Double,
        var standardScore: Int,
        var tone: Int,
        var usertext: String?,
        var words: List<Word>?
    ) : BaseData() {
        /**
         * Subwords may be null, so a word can carry no subword breakdown.
         */
        data class Word(
            var begin: Double,
            var coloring: Boolean,
            var end: Double,
            var integrity: Double,
            var score: Double,
            var subwords: List<Subword>?,
            var text: String?,
            var type: Int,
            var volume: Int
        ) : BaseData() {
            /**
             * Leaf of the tree, holding no further list.
             */
            data class Subword(
                var begin: Double,
                var end: Double,
                var score: Double,
                var subtext: String?,
                var volume: Int
            ) : BaseData()
        }
    }
}
