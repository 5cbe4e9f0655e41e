/*
 * Extends the profile with display strings built from grade and location; call convert after the
 * data is filled in so that they are set.
 */
package com.fenvetia.bedrock.mine.model

class MineProfileModel : MineProfileData() {

    // 年级描述
    var gradeDesc: String = ""

    //  地址描述
    var locationDesc: String = ""

    fun convert() {
        // When grade is null, gradeDesc keeps its earlier value instead of being reset.
        grade?.run {
            gradeDesc = formatGrade(this)
        }
        locationDesc = location?.cityName ?: ""
    }

    companion object {

        fun formatGender(gender: String): String {
            return ""
        }

        fun formatGrade(grade: String): String {
            return ""
        }

    }

}
