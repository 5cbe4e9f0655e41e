/*
 * Holds a nullable token and registered mobile, a platformSid defaulting to 0, and a register
 * flag.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

class CheckStudentInfo: BaseData() {
    var token:String? = null
    var platformSid:Long = 0
    var registeredMobile:String? = null
    var isToRegister = false
}
