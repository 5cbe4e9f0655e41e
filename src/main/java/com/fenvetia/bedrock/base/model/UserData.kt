/*
 * Wraps one nullable UserInfo; the nested class starts strings empty and flags false.
 */
package com.fenvetia.bedrock.base.model

/**
 * Here UserInfo resolves to the nested class, not this package's top-level UserInfo.
 */
data class UserData(var userInfo: UserInfo?) : BaseData() {

    class UserInfo : BaseData() {
        var nickName: String? = ""
        var mobile: String? = ""
        var userStoneCount: Int? = 0
        var vip: Boolean? = false
        var userId: String? = ""
    }
}
