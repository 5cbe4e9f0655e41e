package common.sdk.app.core.util

import com.fenvetia.bedrock.base.utils.StringUtils

/**
 * 请求签名：参数按名排序写成 "name=value" 用 "&" 连接，末尾接上密钥，取 md5 小写十六进制
 * （与 BaseParamsInterceptor 的 sig 同一算法）
 */
object SignUtils {

    @JvmStatic
    fun sign(params: Map<String, String?>, secret: String?): String =
        StringUtils.md5(params.toSortedMap().map { "${it.key}=${it.value}" }.joinToString("&") + (secret ?: ""))
            .lowercase()

    @JvmStatic
    fun getSign(params: Map<String, String?>, secret: String?): String = sign(params, secret)
}
