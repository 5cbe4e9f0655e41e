/*
 * Groups configuration lists, one per category such as grade, subject, task type and several
 * statuses, with a size limit and server time.
 */
package com.fenvetia.bedrock.base.model

class StudyConfigsData : BaseData() {

    var grade: List<StudyCommonConfigData>? = null
    var subject: List<StudyCommonConfigData>? = null
    var correctGrade: List<StudyCommonConfigData>? = null
    var correctVersion: List<StudyCommonConfigData>? = null
    var correctSubject: List<StudyCommonConfigData>? = null
    var limitSize: Int? = null
    var serverTime: Long? = null
    var appointmentStatus: List<StudyCommonConfigData>? = null
    var rewardStatus: List<StudyCommonConfigData>? = null
    var taskType: List<StudyCommonConfigData>? = null
    var exerciseStatus: List<StudyCommonConfigData>? = null
    var listeningStatus: List<StudyCommonConfigData>? = null

    /**
     * Shared entry shape for every list above: a code with its name and description, all starting
     * null.
     */
    class StudyCommonConfigData : BaseData() {
        var code: String? = null
        var name: String? = null
        var desc: String? = null
    }
}
