/*
 * Wraps a map from string keys to StudyEverydayStatus flag pairs.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData
import java.util.HashMap

data class StudyEverydayStatusData(
    var status: HashMap<String, StudyEverydayStatus>? = null
) : BaseData()
