/*
 * Pairs a XueError with a list result that starts as an empty ListResponse instead of null.
 */
package com.fenvetia.bedrock.request.body

import com.fenvetia.bedrock.request.XueError

class ListRespBody<Model, Extra> : RespBody<XueError, ListResponse<Model, Extra>>() {
    override var result: ListResponse<Model, Extra>? = ListResponse()

    override var error: XueError? = null
}
