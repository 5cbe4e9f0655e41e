/*
 * Holds reward results as nullable fields that start null: earned credits, earned medals, a pet
 * display flag and an untyped list; each nested record extends BaseData.
 */
package com.fenvetia.bedrock.base.model

/**
 * DDStudyRewardData 学习有礼类
 */
class DDStudyRewardData : BaseData() {
    var obtainCredits: List<ObtainCredit>? = null //获得的信用
    var obtainMedals: List<ObtainMedal>? = null //获得勋章
    var petShowFlag: Boolean? = null

    data class ObtainCredit(var channel: String?, var credit: Int) : BaseData()

    data class ObtainMedal(var medalId: String?, var name: String?, var img: String?) : BaseData()

    data class CommonObtains(var count: Int, var type: String?, var iconUrl: String?, var desc: String?) : BaseData()

    /**
     * Elements are typed Any?, so readers must check each element's type before use.
     */
    var _rewardDatas: List<Any?>? = null
}
