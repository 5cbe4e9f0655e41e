/*
 * Groups appointment live entries under one group label; each nested entry holds ids, a start and
 * end time, and a status.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyAppointmentLiveListData: BaseData(){
    var group:String = ""
    var brLiveBeanList: List<AppointmentBrLiveBean>?= null
    class AppointmentBrLiveBean: BaseData(){
        var liveId: String? = null
        var serviceId: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var appointmentDateStatus: String? = null
    }

}
