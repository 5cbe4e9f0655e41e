package com.fenvetia.bedrock.study.model

import java.io.Serializable

/**
 * Every field is nullable and starts as null, so a value never set stays null instead of reading
 * as zero or false.
 */
class GradingContent: Serializable{
    var seasonMonth:String? = null
    var gradingNum:Int? = null // 年级分数
    var leadProportion:String? = null //领先
    var upNum:Int? = null //上升分数
    var hasMax:Boolean? = null  //是否达到最大年级
    var hasCanUp:Boolean? = null //可否升级
    var grade:String? = null //年级
    var lowerNum:Int? = null //下降分数
    var gradingLevelName:String? = null //grading as level name
    var gradingLevelImage:String? = null
    var addGradingValue:Int? = null
    var userGradingValue:Int? = null
    var gradingLevel:Int? = null
    var periodicalID:String? = null //季节ID
    var subject:String? = null //subject
}
