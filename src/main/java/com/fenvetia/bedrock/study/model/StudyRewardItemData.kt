/*
 * Describes one reward entry: a name, a submit-date string and a nullable property list; the
 * strings default to empty, not null.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyRewardItemData :BaseData(){
    var propertyRespList:List<PropertyResp>? = null
    var name = ""
    var shouldSubmitDate = ""
    class PropertyResp{
        var propertyId = ""
        var size:Int? = null
        var url = ""
    }


}
