/*
 * Holds a nullable mag string and a nullable playGame flag that starts false.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

class StudyPlayGameData : BaseData() {
    var mag: String? = null
    var playGame: Boolean? = false
}
