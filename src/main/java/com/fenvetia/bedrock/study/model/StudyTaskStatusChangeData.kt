/*
 * Carries a task-status change: carousel text and date strings, plus a nullable list of redMods
 * strings.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyTaskStatusChangeData :BaseData(){
    var carouselText:String? = null
    var carouselDate:String? = null
    var redMods:List<String>? = null
}
