/*
 * Describes a reward popup: grading content as one item or a list, properties, popup type,
 * description lines and a url, all null by default.
 */
package com.fenvetia.bedrock.study.model

import java.io.Serializable

class StudyRewardData : Serializable{
    var moreGradingContent: List<GradingContent>? = null
    var oneGradingContent: GradingContent? = null
    var propertyRespList: List<Property>? = null
    var popupType:String? = null
    var popDes:List<String>? = null
    var url:String? = null
}
