/*
 * Holds a nullable list of School entries inside a BaseData response.
 */
package com.fenvetia.bedrock.school.model

import com.fenvetia.bedrock.base.model.BaseData

class SchoolListResponse : BaseData() {
    var schools: List<School>? = null
}
