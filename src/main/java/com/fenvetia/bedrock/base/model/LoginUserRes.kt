/*
 * Holds flat user fields. The string fields default to null, while the province, city, county and
 * school numeric ids default to 0 when they are not set.
 */
package com.fenvetia.bedrock.base.model

class LoginUserRes : BaseData() {
    var name: String? = null
    var avatar: String? = null
    var gender: String? = null
    var birthday: String? = null
    var mobile: String? = null
    var grade: String? = null
    var userId: String? = null
    var provinceName: String? = null
    var provinceCode = 0
    var cityName: String? = null
    var cityCode = 0
    var countyName: String? = null
    var countyCode = 0
    var schoolId = 0
    var schoolName: String? = null
}
