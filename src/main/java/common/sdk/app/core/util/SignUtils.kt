package common.sdk.app.core.util

import com.sybelio.utils.Utils

/**
 * Signs the GPT service's request parameters (BaseGptParamsInterceptor): the fields sorted by
 * name as "name=value" joined with "&", the secret appended, then the lowercase md5, the same
 * scheme BaseParamsInterceptor uses for "sig".
 */
object SignUtils {
    @JvmStatic
    fun sign(params: Map<String, String?>, secret: String?): String {
        val content = params.toSortedMap().map { it.toString() }.joinToString(separator = "&")
        return Utils.md5(content + secret.orEmpty()).lowercase()
    }
}
