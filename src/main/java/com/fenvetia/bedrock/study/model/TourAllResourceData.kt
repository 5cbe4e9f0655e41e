/*
 * Gson-mapped model that groups lists of TourProperty entries by JSON key, plus one string read
 * from the "static" key.
 */
package com.fenvetia.bedrock.study.model

import com.google.gson.annotations.SerializedName
import com.fenvetia.bedrock.base.model.BaseData

/**
 * Defaults differ: property starts as an empty list and staticZip as an empty string, while the
 * other three lists start as null.
 */
data class TourAllResourceData(
    @SerializedName("property")
    var property: List<TourProperty>? = listOf(),
    @SerializedName("static")
    var staticZip: String = "",
    @SerializedName("FirstDemoCategory")
    var firstDemoCategory: List<TourProperty>? = null,
    @SerializedName("TourCategory")
    var tourCategory: List<TourProperty>? = null,
    @SerializedName("Grading")
    var grading: List<TourProperty>? = null
) : BaseData()
