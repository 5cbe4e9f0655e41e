/*
 * Holds a token with its expire and server time values and a register flag, each mapped from its
 * same-named JSON key.
 */
package com.fenvetia.bedrock.base.model

import com.google.gson.annotations.SerializedName

/**
 * SSO数据
 */
class SSOData: BaseData() {

    @SerializedName("token")
    var token : String? = ""

    @SerializedName("expire")
    var expire : Long? = 0

    @SerializedName("serverTime")
    var serverTime : Long? = 0

    @SerializedName("isRegister")
    var isRegister : Boolean? = false
}
