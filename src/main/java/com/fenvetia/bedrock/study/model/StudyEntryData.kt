/*
 * Entry layout in two rows of EntryData items, with an expiry state and a check flag.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyEntryData: BaseData(){

    var firstLine:List<EntryData>?= null
    var secondLine:List<EntryData>?= null
    var expireState: StudyDayTaskData.State? = null
    var needCheck: Boolean? = null

    /**
     * index and unreadNum default to 0, unlike the nullable text fields.
     */
    class EntryData: BaseData(){
        var index:Int = 0
        var icon:String? = null
        var type:String? = null
        var function:String? = null
        var url:String? = null
        var description:String?=null
        var identity:String? = null
        var fontColor:String? = null
        var unreadNum:Int = 0
    }

}
