/*
 * Holds an error's message, integer code and optional JSON payload as plain data.
 */
package com.fenvetia.bedrock.request

import com.fenvetia.bedrock.base.model.BaseData

import org.json.JSONObject

/**
 * 统一错误
 **/
@Deprecated("")
class XueError : BaseData() {

    var mErrorMessage: String? = null
    var mErrorCode: Int = 0
    var errorData: JSONObject? = null


}
