/*
 * Wraps a typed payload with a success flag, an error code and info text.
 */
package com.fenvetia.bedrock.base.model

class HttpResult<T> : BaseData() {
    var success = false
    var errorCode: Int? = null
    var timer: Int? = null
    var info: String? = null
    var data: T? = null
}
