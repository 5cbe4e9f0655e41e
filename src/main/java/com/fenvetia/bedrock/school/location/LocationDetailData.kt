/*
 * Pairs an integer error code with a coordinate fix and its address; the fix and the address may
 * both be null.
 */
package com.fenvetia.bedrock.school.location

import com.fenvetia.bedrock.base.model.BaseData

class LocationDetailData : BaseData() {
    var errorCode: Int = 0
    var location: LocationInfo? = null
    var geoCoder: AddressInfo? = null
}
