/*
 * Holds the shared option lists (grades, difficulties, versions, follow-read types, difficulty
 * modes) and several page URLs, mapped to JSON keys through Gson's SerializedName. Constructor
 * arguments only seed the list properties. The two filter methods look up an entry by exact name.
 * reloadSelect clears the selection flags on grades and difficulties.
 */
package com.fenvetia.bedrock.base.model

import com.google.gson.annotations.SerializedName

class DDCommonEnumData(
    difficulty: MutableList<Difficulty?>?,
    followReadType: MutableList<FollowReadType?>?,
    grades: MutableList<Grade?>?,
    version: MutableList<Version?>?,
    difficultyMode: MutableList<DifficultyMode?>?,
) : BaseData() {

    class Grade(
        var desc:String?,
        var name:String?,
    ) : BaseData() {
        /**
         * Nullable selection flag that starts false; reloadSelect sets it back to false.
         */
        var selected: Boolean? = false
    }

    class Difficulty(
        var desc:String?,
        var name:String?,
    ) : BaseData() {
        var selected: Boolean? = false
    }

    class Version(
        var desc:String?,
        var name:String?,
    ): BaseData()

    class FollowReadType(
        var desc: String?,
        var name: String?,
    ): BaseData()

    class DifficultyMode(
        var desc: String?,
        var name: String?,
        var rate: Float?,
        // 是否自动翻译
        var autoTranslation: Boolean = false,
        // 对应的词汇语种
        var phraseRepositoryLanguage: String? = null,
    ): BaseData() {
        /**
         * Non-null selection flag that reloadSelect does not reset.
         */
        var _selected = false
    }

    /**
     * The constructor parameter only gives the starting value; this property is what Gson reads
     * and writes under "grades".
     */
    @SerializedName("grades")
    var grades: MutableList<Grade?>? = grades

    @SerializedName("difficulty")
    var difficulty: MutableList<Difficulty?>? = difficulty

    @SerializedName("version")
    var version: MutableList<Version?>? = version

    @SerializedName("followReadType")
    var followReadType: MutableList<FollowReadType?>? = followReadType

    @SerializedName("difficultyMode")
    var difficultyMode: MutableList<DifficultyMode?>? = difficultyMode

    // 注销页面链接
    @SerializedName("deletionUrl")
    var deletionUrl: String? = null

    // 中心
    @SerializedName("vipCenterUrl")
    var vipCenterUrl: String? = null

    // 学习报告页面链接
    @SerializedName("learningReportUrl")
    var learningReportUrl: String? = null

    // 勋章页面链接
    @SerializedName("medalListUrl")
    var medalListUrl: String? = null

    @SerializedName("creditListUrl")
    var creditListUrl: String? = null

    @SerializedName("bookBuyUrl")
    var bookBuyUrl: String? = null

    /**
     * Null or empty input returns null without scanning. A null list or no match also returns
     * null. Otherwise it returns the first entry whose name is equal, case-sensitively, so "hard"
     * does not match "Hard".
     */
    fun filterDifficulty(difficulty: String?): Difficulty? {
        if (difficulty.isNullOrEmpty()) return null
        return this.difficulty?.firstOrNull {
            it?.name == difficulty
        }
    }

    /**
     * Same lookup rules as filterDifficulty, applied to grades.
     */
    fun filterGrade(grade: String?): Grade? {
        if (grade.isNullOrEmpty()) return null

        return grades?.firstOrNull {
            it?.name == grade
        }
    }

    /**
     * Skips null lists and null entries; DifficultyMode flags stay as they are.
     */
    fun reloadSelect() {
        grades?.forEach {
            it?.selected = false
        }
        difficulty?.forEach {
            it?.selected = false
        }
    }
}
