/*
 * Models a list of live-session entries plus a group label; the group is an empty string by
 * default and every entry field starts null, except origin.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyLiveListData : BaseData() {
    var brLiveBeanList: List<BrLiveBean>? = null
    var group = ""

    class BrLiveBean : BaseData() {
        var aheadInLiveTime : Long? = null
        var appointmentDate: Long? = null
        var endTime: Long? = null
        var isAppointment: Boolean? = null
        var joinLive: Boolean? = null
        var liveId: String? = null
        var liveName: String? = null
        var liveType: String? = null
        /**
         * Unlike the other entry fields, origin is not nullable and reads 0 when unset, so a 0
         * can't be told apart from a missing value.
         */
        var origin: Int = 0
        var periodicalId: String? = null
        var playbackStatus: Boolean? = null
        var productGroupName: String? = null
        var roomId: String? = null
        var serviceId: String? = null
        var serviceTime: Long? = null
        var startTime: Long? = null
        var status: String? = null
        var subject: String? = null
    }
}
