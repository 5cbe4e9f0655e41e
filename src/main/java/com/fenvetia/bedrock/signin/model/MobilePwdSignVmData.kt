/*
 * Immutable pair of an optional errorMsg and pwd that supports equals and copy().
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

data class MobilePwdSignVmData(val errorMsg: String? = null, val pwd:String? = null) : BaseData()
