/*
 * Model listing resource entries as nested Property items, with the list defaulting to empty.
 */
package com.fenvetia.bedrock.study.model

import com.fenvetia.bedrock.base.model.BaseData

data class TourResourceVersionData(
    var property: List<Property>? = listOf()
) : BaseData() {
    /**
     * Fields default to empty strings and zero, not null.
     */
    data class Property(
        var category: String? = "",
        var cdnUrl: String? = "",
        var excelName: String? = "",
        var name: String? = "",
        var resourceType: String? = "",
        var version: Int? = 0
    ) : BaseData()
}
