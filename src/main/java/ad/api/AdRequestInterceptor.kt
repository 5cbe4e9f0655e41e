/*
 * Inspects each request passing through an OkHttp chain. If the path contains AdApi.AD_INFOS_PATH
 * and the body is a form, it logs the ADS_KEY field. It then hands POST requests to
 * ADRequestParams.signFormBody and GET requests to ADRequestParams.signUrl before proceeding.
 */
package ad.api

import com.android.sybelio.ad.view.ADRequestParams
import com.sybelio.utils.Utils
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AdRequestInterceptor : Interceptor {
    /**
     * Reads the unsigned request without changing it; the catch swallows any exception, so a
     * logging failure never stops the call.
     */
    private fun cacheAdsFromBody(request: Request) {
        try {
            val requestUrl = request.url

            if (Utils.isStringEmpty(requestUrl.encodedPath)) {
                return
            }

            val path = requestUrl.encodedPath
            if (path.contains(AdApi.AD_INFOS_PATH, ignoreCase = false)) {
                if (request.body is FormBody) {
                    val body = request.body as FormBody?
                    val bodySize = body!!.size

                    // Only the first field named ADS_KEY is logged; the loop breaks after it.
                    for (i in 0..<bodySize) {
                        val paramName = body.name(i)
                        if (!Utils.isStringEmpty(paramName)) {
                            if (Utils.isStringEquals(paramName, AdApi.ADS_KEY)) {
                                val ads = body.value(i)
                                AdLogger.logger.i("${ads ?: ""}")
                                break
                            }
                        }
                    }
                } else {
                    return
                }
            }
        } catch (e: Exception) {
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        cacheAdsFromBody(request)
        // Methods other than POST and GET go on unsigned.
        if ("POST" == request.method) {
            request = ADRequestParams.signFormBody(request)
        } else if ("GET" == request.method) {
            request = ADRequestParams.signUrl(request)
        }
        return chain.proceed(request)
    }
}
