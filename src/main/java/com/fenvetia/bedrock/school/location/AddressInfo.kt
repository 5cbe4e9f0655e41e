/*
 * Holds the parts of an address, from province and city down to street and street number, each an
 * optional string.
 */
package com.fenvetia.bedrock.school.location

import com.fenvetia.bedrock.base.model.BaseData

class AddressInfo : BaseData() {
    var province: String? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var name: String? = null
    var streetNumber: String? = null
    var thoroughfare: String? = null
}
