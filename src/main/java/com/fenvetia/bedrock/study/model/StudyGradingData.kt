/*
 * Grading result flags, with url and msg readable but not assignable from outside.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyGradingData(): BaseData(){
    private var url:String? = null
    fun getUrl(): String? = url
    private var msg:String? = null
    fun getMsg(): String? = msg
    var newSeason:Boolean = false
    var up:Boolean = false
}
