/*
 * Holds a selected province, city and county region; info() gives the city's name as the label, or
 * a fixed prompt string when no city is set.
 */
package com.fenvetia.bedrock.gradearea.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.model.AddressModel

class AddressData() : BaseData() {
    var province: AddressModel.Region? = null
    var city: AddressModel.Region? = null
    var country: AddressModel.Region? = null

    constructor(
        province: AddressModel.Region?,
        city: AddressModel.Region?,
        country: AddressModel.Region?
    ) : this() {
        this.province = province
        this.city = city
        this.country = country
    }

    fun info(): String {
        // A city whose name is null still prints as the text null.
        return if (city != null) "${city!!.name}" else "请选择"
    }
}
