/*
 * Builds a signed JSON body for a text-to-speech request; toJson sets app_id, timestamp and sign
 * on this object and then serializes it, so each call signs again.
 */
package com.fenvetia.bedrock.magic.model

import com.fenvetia.bedrock.base.model.BaseData
import com.fenvetia.bedrock.base.utils.GsonUtils
import app.config.ServerConfig
import common.sdk.app.core.util.SignUtils
import java.util.HashMap

class DDStudyTtsPostJsonData(var text: String?, var name: String?, var style: String?, var rate: String?) : BaseData() {
    var app_id: String = ""
    var sign: String = ""
    var timestamp: String = ""

    fun toJson(): String {
        val multiValueMap: MutableMap<String, String> = HashMap()
        // Null inputs are signed as empty strings.
        multiValueMap["text"] = text ?: ""
        multiValueMap["name"] = name ?: ""
        multiValueMap["style"] = style ?: ""
        multiValueMap["rate"] = rate ?: ""

        app_id = ServerConfig.getAppKey()
        multiValueMap["app_id"] = ServerConfig.getAppKey()
        // Whole seconds since the epoch, so 1700000000123 ms gives "1700000000".
        timestamp = (System.currentTimeMillis() / 1000L).toInt().toString()
        multiValueMap["timestamp"] = timestamp
        // The signature covers the six map entries.
        sign = SignUtils.sign(multiValueMap, ServerConfig.getAppSecret())

        return GsonUtils.toJson(this)
    }
}
