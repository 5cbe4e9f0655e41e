/*
 * Supplies data on demand through a suspending fetch that may return null.
 */
package app.animation

import com.fenvetia.bedrock.base.model.HttpResult
import com.sybelio.library.network.YQResult

interface ResultSource {
    /**
     * 请求数据并返回结果
     */
    suspend fun fetch(): YQResult<HttpResult<*>>?
}
