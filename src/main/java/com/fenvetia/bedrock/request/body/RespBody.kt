/*
 * Wraps a generic result and error with ordering fields and a nullable success flag; each
 * secondary constructor calls the empty one, then assigns its arguments.
 */
package com.fenvetia.bedrock.request.body

import com.fenvetia.bedrock.base.model.BaseData

/**
 * 此类已废弃
 */
@Deprecated("删除")
open class RespBody<E : Any?, T : Any?>(): BaseData() {
    constructor(result: T, error: E):this(){
        this.result = result
        this.error = error
    }

    constructor(result: T, error: E, success: Boolean?):this(){
        this.result = result
        this.error = error
        this.success = success
    }

    /**
     * Open, so subclasses can give a non-null default, as ListRespBody does.
     */
    open var result: T? = null
    open var error: E? = null
    var orderKey: String? = null
    var orderIndex: Int = 0
    var success: Boolean? = null
}
