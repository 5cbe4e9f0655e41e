/*
 * Holds a coordinate pair, both defaulting to 0.0, with an optional timestamp string.
 */
package com.fenvetia.bedrock.school.location

import com.fenvetia.bedrock.base.model.BaseData

class LocationInfo : BaseData() {
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var timeStamp: String? = null
}
