/*
 * Mutable holder for a UserInfo, three nullable token strings, a failed flag, an isRegister flag,
 * and expire and serverTime longs defaulting to 0.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.model.UserInfo

class LoginInfo: BaseData() {
    var currentUser: UserInfo? = null
    var token:String? = null
    var localToken:String? = null
    var failed:Boolean = false
    var expire:Long = 0
    var correctToken:String? = null
    var isRegister:Boolean = false
    var serverTime:Long = 0
}
