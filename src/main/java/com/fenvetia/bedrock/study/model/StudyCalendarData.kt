/*
 * Titles, icon and detail links plus a purchase flag, built empty or filled in one constructor
 * call.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyCalendarData(): BaseData(){
    var mainTitle:String? = null
    var subTitle:String? = null
    var iconUrl:String? = null
    var detailUrl:String? = null
    var hasBought:Boolean? = false

    /**
     * Runs the empty constructor first; a null hasBought passed here overwrites the false default.
     */
    constructor(mainTitle: String?, subTitle: String?, iconUrl: String?, detailUrl: String?, hasBought: Boolean?):this(){
        this.mainTitle = mainTitle
        this.subTitle = subTitle
        this.iconUrl = iconUrl
        this.detailUrl = detailUrl
        this.hasBought = hasBought
    }

}
