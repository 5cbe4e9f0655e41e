/*
 * Gson model for a book learning report: book id and name, total and per-aspect scores, durations
 * and follow-read results. Each follow-read sentence holds its audio, text, score, star and
 * per-word scores with a color. Every field is nullable and stays null when its JSON key is
 * missing.
 */
package com.fenvetia.bedrock.magic.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

class DDLearningReport : BaseData() {
    @SerializedName("bookId")
    var bookId: Int? = null

    @SerializedName("bookName")
    var bookName: String? = null


    @SerializedName("totalScore")
    var totalScore: Int? = null

    @SerializedName("bookPoints")
    var bookPoints: Int? = null

    @SerializedName("fluencyScore")
    var fluencyScore: Int? = null

    @SerializedName("accuracyScore")
    var accuracyScore: Int? = null

    /**
     * The JSON key integrityScore fills completenessScore, so keep the annotation when renaming
     * the property.
     */
    @SerializedName("integrityScore")
    var completenessScore: Int? = null

    @SerializedName("vocabularyScore")
    var vocabularyScore: Int? = null

    @SerializedName("logicalityScore")
    var logicalityScore: Int? = null
    @SerializedName("speakingTotalDuration")
    var speakingTotalDuration: Int? = null

    @SerializedName("studyDuration")
    var studyDuration: Int? = null

    @SerializedName("followReadDetails")
    var followReadDetails: List<FollowReadDetail>? = null

    /**
     * One follow-read sentence; the JSON key wordsBeans fills words.
     */
    class FollowReadDetail(
        @SerializedName("audioUrl")
        var audioUrl: String? = null,

        @SerializedName("text")
        var text: String? = null,

        @SerializedName("totalScore")
        var totalScore: Int? = null,

        @SerializedName("star")
        var star: Int? = null,

        @SerializedName("wordsBeans")
        var words: List<FollowReadWord>? = null,
    ) : BaseData()

    /**
     * One word's score and its display color string.
     */
    class FollowReadWord(
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("score")
        var score: Int? = null,
        @SerializedName("color")
        var color: String? = null,
    ) : BaseData()
}
