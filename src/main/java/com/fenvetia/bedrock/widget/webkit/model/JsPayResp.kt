/*
 * Carries course, pay order, price and success values as nullable strings, unset by default.
 */
package com.fenvetia.bedrock.widget.webkit.model

import com.fenvetia.bedrock.base.model.BaseData

class JsPayResp:BaseData() {
    var courseId:String?=null
    var payOrderId:String?=null
    var price:String?=null
    var isSuccess:String?=null
}
