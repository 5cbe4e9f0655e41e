/*
 * Holds a rewards result as two nullable lists: property types, each with an id, size and url, and
 * reward details, each with a name, a submit-date string and its own property list.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

data class StudyReceiveRewardsData(
        var propertyTypeRespList:List<PropertyTypeResp>? = emptyList(),
        var rewardDetails:List<RewardDetail>? = emptyList()
):BaseData(){
    data class PropertyTypeResp(var propertyId: String? = "",var size:Int? = 0, var url: String? = ""):BaseData()
    /**
     * PropertyResp has the same fields as PropertyTypeResp but is a separate nested type, so the
     * two cannot be used in place of each other.
     */
    data class RewardDetail(var name:String? = "",var propertyRespList:List<PropertyResp>? = emptyList(),var shouldSubmitDate:String? = ""):BaseData(){
        data class PropertyResp(var propertyId:String? = "",var size:Int? = 0, var url: String? = ""):BaseData()
    }
}
