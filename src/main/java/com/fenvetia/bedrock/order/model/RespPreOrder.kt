/*
 * Pre-order response extending BaseData that carries the app id, partner id, prepay id, package,
 * nonce string, timestamp and signature as nullable strings.
 */
package com.fenvetia.bedrock.order.model

import com.fenvetia.bedrock.base.model.BaseData

class RespPreOrder : BaseData() {
    var appId: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var payPackage: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null

    /**
     * Every field, sign included, is written out in full, and a null field shows as 'null'.
     */
    override fun toString(): String {
        return "RespPreOrder{" +
                "appId='" + appId + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", payPackage='" + payPackage + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                '}'
    }
}
