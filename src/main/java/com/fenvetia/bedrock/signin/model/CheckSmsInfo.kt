/*
 * Holds one nullable correctToken string on top of the BaseData fields.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

class CheckSmsInfo: BaseData() {
    var correctToken:String? = null
}
