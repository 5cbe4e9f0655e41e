/*
 * Response data extending BaseData with number and order strings; toString prints both, showing a
 * null as 'null'.
 */
package com.fenvetia.bedrock.order.model

import com.fenvetia.bedrock.base.model.BaseData

class RespGenerateOrder : BaseData() {
    var number: String? = null
    var order: String? = null

    override fun toString(): String {
        return "RespGenerateOrder{" +
                "number='" + number + '\'' +
                ", order='" + order + '\'' +
                '}'
    }
}
