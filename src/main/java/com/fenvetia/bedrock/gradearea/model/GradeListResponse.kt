/*
 * Describes a grade list reply as nested data: the response holds segments, each segment holds
 * grade bodies, and each body lists its subjects both as plain strings and as InnerSubject name
 * and description pairs.
 */
package com.fenvetia.bedrock.gradearea.model

import com.fenvetia.bedrock.base.model.BaseData

class GradeListResponse : BaseData() {
    var orderIndex = 0
    var orderKey: String? = null
    var segments: List<GradeSegment>? = null
    var upgrading = false

    class GradeSegment : BaseData() {
        var desc: String? = null
        var grades: List<GradeBody>? = null
    }

    class GradeBody() : BaseData() {
        var name: String? = null
        var desc: String? = null
        var subjects: List<String>? = null
        var localSubjects: List<InnerSubject>? = null

        constructor(name: String?, desc: String?) : this() {
            this.name = name
            this.desc = desc
        }
    }

    class InnerSubject : BaseData() {
        var name: String? = null
        var desc: String? = null
    }
}
