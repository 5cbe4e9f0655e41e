/*
 * Gson-mapped archive descriptor: a version string, an md5 value and the archive URL, all
 * nullable.
 */
package com.fenvetia.bedrock.study.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

data class TourZip(
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("md5")
    var md5: String? = null,
    @SerializedName("archiveUrl")
    var archiveUrl: String? = null
) : BaseData()
