/*
 * Models a push payload with an alert head, message text, extras and a nested data block carrying
 * type, URL, title, message id and push time. It is Serializable so it can be passed as an intent
 * extra.
 */
package com.fenvetia.bedrock.helper.push.model

import com.fenvetia.bedrock.base.model.BaseData

import java.io.Serializable

class PushInfoData : BaseData(), Serializable {
    var aps: Head? = null
    var acme2: List<String>? = null
    var message: String? = null        // 消息内容本身
    var extras: String? = null         // 扩展字段
    var data: PushData? = null

    class PushData : BaseData() {
        /**
         * Unlike the other fields, type starts at 0 rather than null.
         */
        var type: Int? = 0
        var url: String? = null
        var extra: Extra? = null
        var mgid: String? = null
        var pushTime: String? = null
    }

    /**
     * As an inner class, each Head keeps a reference to its enclosing PushInfoData.
     */
    inner class Head : BaseData() {
        var alert: String? = null
        var badge: String? = null
    }

    inner class Extra : BaseData() {
        var title: String? = null
    }
}
