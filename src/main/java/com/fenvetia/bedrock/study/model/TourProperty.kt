/*
 * Gson-mapped description of one resource entry, with its integer version and CDN URL.
 */
package com.fenvetia.bedrock.study.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

/**
 * All fields are nullable and default to null, so an absent JSON key leaves that field null.
 */
data class TourProperty(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("resourceType")
    var resourceType: String? = null,
    @SerializedName("version")
    var version: Int? = null,
    @SerializedName("cdnUrl")
    var cdnUrl: String? = null,
    @SerializedName("excelName")
    var excelName: String? = null
) : BaseData()
