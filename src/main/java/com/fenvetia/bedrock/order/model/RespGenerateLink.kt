/*
 * Response data extending BaseData with a link, payment order id and signature.
 */
package com.fenvetia.bedrock.order.model

import com.fenvetia.bedrock.base.model.BaseData

class RespGenerateLink : BaseData() {
    var link: String? = null
    var payOrderId: String? = null
    var sign: String? = null
}
