/*
 * Extends BaseData with a nullable list of Address objects.
 */
package com.fenvetia.bedrock.address.model

import com.fenvetia.bedrock.base.model.BaseData

class AddressListResponse : BaseData() {
    var addresses: ArrayList<Address>? = null
}
