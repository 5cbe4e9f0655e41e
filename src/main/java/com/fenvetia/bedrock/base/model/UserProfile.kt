/*
 * Describes a user profile with credit, grade, difficulty, medals and credit and medal lists typed
 * from DDStudyRewardData.
 */
package com.fenvetia.bedrock.base.model

class UserProfile : BaseData() {
    var userId: String? = null
    var cover: String? = null
    var name: String? = null
    var isVip: Boolean? = null
    var credit: Long = 0
    //年级
    var grade: String? = null
    //难度
    var difficulty: String? = null
    /**
     * Stored apart from grade and difficulty; nothing here derives one from the other.
     */
    var _gradeDesc: String? = null
    var _difficultyDesc: String? = null
    var medalCount: String? = null
    var obtainCredits: List<DDStudyRewardData.ObtainCredit>? = null
    var obtainMedals: List<DDStudyRewardData.ObtainMedal>? = null
    var medals: List<Medal>? = null

    /**
     * As a data class, medals with equal img and name compare equal.
     */
    data class Medal(var img: String?, var name: String?) : BaseData()
}
