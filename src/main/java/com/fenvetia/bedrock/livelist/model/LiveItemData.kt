/*
 * Holds one live-session entry for a list, with non-null defaults for ids, times and flags. build
 * copies a StudyLiveListData.BrLiveBean onto an existing instance and returns that same instance,
 * so it can be chained right after construction.
 */
package com.fenvetia.bedrock.livelist.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.study.model.StudyLiveListData

class LiveItemData : BaseData() {

    /**
     * build never writes groupTitle or viewType, so they keep these defaults unless set elsewhere.
     */
    var groupTitle: String = ""
    var liveId: String = ""
    var periodicalId :String = ""
    var serviceId : String = ""
    var viewType:Int = 0

    var roomId: String? = null
    var liveName: String? = null
    var liveType: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var serviceTime: Long = 0
    var playbackStatus: Boolean = false
    var appointmentDate: Long? = null
    var origin: Int = 0
    var subject: String? = null
    var productGroupName: String? = null
    var isAppointment: Boolean = false
    var status: String? = null
    var aheadInLiveTime: Long = 0
    var joinLive: Boolean = false

    /**
     * Null bean values become 0, false or "" for the non-null fields, while roomId, liveName,
     * liveType, subject, productGroupName, status and appointmentDate copy null as is; origin is
     * copied without a fallback.
     */
    fun build(brLiveBean: StudyLiveListData.BrLiveBean):LiveItemData{
        this.roomId = brLiveBean.roomId
        this.liveName = brLiveBean.liveName
        this.liveType = brLiveBean.liveType
        this.startTime = brLiveBean.startTime?:0
        this.endTime = brLiveBean.endTime?:0
        this.serviceTime = brLiveBean.serviceTime?:0
        this.playbackStatus = brLiveBean.playbackStatus?:false
        this.serviceId = brLiveBean.serviceId?:""
        this.appointmentDate = brLiveBean.appointmentDate
        this.origin = brLiveBean.origin
        this.subject = brLiveBean.subject
        this.productGroupName = brLiveBean.productGroupName
        this.isAppointment = brLiveBean.isAppointment?:false
        this.status  =brLiveBean.status
        this.periodicalId = brLiveBean.periodicalId?:""
        this.aheadInLiveTime = brLiveBean.aheadInLiveTime?:0
        this.joinLive = brLiveBean.joinLive?:false
        this.liveId = brLiveBean.liveId?:""
        return this
    }
}
