/*
 * Holds a user's ids, grade, names, avatars, mobile and token, plus a nested Location.
 */
package com.fenvetia.bedrock.base.model

class UserInfo : BaseData() {
    /**
     * The three ids are non-null and default to 0, so an absent id reads as 0.
     */
    var studentId: Long = 0
    var platformSid: Long = 0
    var platformPid: Long = 0
    var grade: String? = null
    var zyUid: String? = null
    var realName: String? = null
    var avatar: String? = null
    var mobile: String? = null
    var avatarPendant: String? = null
    var token: String? = null

    class Location : BaseData() {
        /**
         * Codes default to 0 while names default to null.
         */
        var provinceCode: Int = 0
        var provinceName: String? = null
        var cityCode: Int = 0
        var cityName: String? = null
        var countyCode: Int = 0
        var countyName: String? = null
    }
}
