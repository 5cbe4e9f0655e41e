/*
 * Holds an imgToken and a captcha, both nullable strings until set.
 */
package com.fenvetia.bedrock.signin.model

import com.fenvetia.bedrock.base.model.BaseData

class VerifyImgCode: BaseData() {
    var imgToken:String? = null
    var captcha:String? = null
}
