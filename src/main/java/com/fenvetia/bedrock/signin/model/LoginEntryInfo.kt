/*
 * Holds a mobile number, a kid-choice flag, an optional StudentInfo list and a platformSid.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

class LoginEntryInfo: BaseData() {
    var mobile:String? = null
    var toChooseKid = false
    var kidList:List<StudentInfo>? = null
    var platformSid:Long = 0
}
