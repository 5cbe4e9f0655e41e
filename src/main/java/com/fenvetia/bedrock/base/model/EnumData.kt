/*
 * Groups option lists that Gson reads under fixed JSON keys. The grade key maps to an
 * EnumItemGroups, while the other four keys map to plain lists of EnumItem, and any key that is
 * absent leaves its field null.
 */
package com.fenvetia.bedrock.base.model

import app.net.model.EnumItemGroups
import com.google.gson.annotations.SerializedName

class EnumData : BaseData() {
    /**
     * 年级
     */
    @SerializedName(value = "grade")
    var grade: EnumItemGroups? = null

    /**
     * 性别
     */
    @SerializedName(value = "gender")
    var gender: List<EnumItem>? = null

    /**
     * 课程所属年份
     */
    @SerializedName(value = "courseYear")
    var courseYear: List<EnumItem>? = null

    /**
     * 学段
     */
    @SerializedName(value = "schoolStage")
    var schoolStage: List<EnumItem>? = null

    /**
     * 学科
     */
    @SerializedName(value = "subject")
    var subject: List<EnumItem>? = null
}
