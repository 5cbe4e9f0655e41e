/*
 * Carries an upload result (url, msg, errorCode and errorCodeMessage, defaulting to empty or zero)
 * on top of BaseData.
 */
package com.fenvetia.bedrock.correct.model

import com.fenvetia.bedrock.base.model.BaseData

data class MagicTeacherCorrectUploadOssData(
    var url: String? = "",
    var msg: String? = "",
    var errorCode: Int = 0,
    var errorCodeMessage: String = "",
) : BaseData()
