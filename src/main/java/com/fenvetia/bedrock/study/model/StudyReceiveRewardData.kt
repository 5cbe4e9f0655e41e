/*
 * Models reward data: property types with counts, dated reward details that list properties, and
 * an unreceived count; nullable fields default to empty lists, empty strings or zero.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

/**
 * Generated equals, hashCode, toString and copy use only primary-constructor properties, so any
 * state inherited from BaseData is ignored.
 */
data class StudyReceiveRewardData(

    var propertyTypeRespList: List<PropertyTypeResp>? = emptyList<PropertyTypeResp>(),
    var rewardDetails: List<RewardDetail>? = emptyList<RewardDetail>(),
    var unReceivedSize: Int? = 0
) : BaseData() {
    data class PropertyTypeResp(
        var propertyId: String? = "",
        var size: Int? = 0,
        var url: String? = "",
        var propertyDesc: String? = ""
    ): BaseData()
    data class RewardDetail(
        var name: String? = "",
        var propertyRespList: List<PropertyResp>? = emptyList<PropertyResp>(),
        var shouldSubmitDate: String? = ""
    ): BaseData() {
        data class PropertyResp(
            var propertyId: String? = "",
            var size: Int? = 0,
            var url: String? = ""
        ): BaseData()
    }
}
