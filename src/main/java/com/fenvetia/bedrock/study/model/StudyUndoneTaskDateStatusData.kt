/*
 * Model holding a nullable list of task dates kept as strings.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyUndoneTaskDateStatusData : BaseData(){
    var taskDate : List<String>? = null
}
