/*
 * Holds a nullable periodical start date and sign state, both unset by default.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyPlanUnSign : BaseData() {
    var periodicalStartDate: String? = null
    var signState: String? = null
}
