/*
 * Serves as the base for API clients. getService builds a Retrofit service whose interceptor set
 * starts with a BaseParamsInterceptor fed by the lazily built common map, and then lets the
 * subclass add its own interceptors through addInterceptors. safeApiCall wraps a suspend call and
 * turns any exception other than cancellation into a YQResult.Error with a numeric code.
 */
package com.sybelio.library.network

import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.network.NetworkUtils
import com.sybelio.network.retrofit.RetrofitClientFactory
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import okhttp3.Interceptor
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.cancellation.CancellationException

/**
 * @name BaseRetrofitClient
 * @desc 网络请求基类
 */

abstract class BaseRetrofitClient{

    /**
     * Built once per client on first access, these sys, ver, channel and app_product_id values are
     * the fixed params appended to every request.
     */
    val mCommonParamMap by lazy{
        mapOf("sys" to "android",
            "ver" to Utils.getVersionName(ContextProvider.getApplicationContext()),
            "channel" to Utils.getChannel(ContextProvider.getApplicationContext(), "101006"),
            "app_product_id" to AppBaseLayoutConfig.getProductId()
        )
    }

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        // Each call creates a new set and a new interceptor.
        val interceptors = hashSetOf<Interceptor>()
        interceptors.add(BaseParamsInterceptor(mCommonParamMap))

        addInterceptors(interceptors)

        return RetrofitClientFactory.createRetrofitClient(serviceClass, baseUrl, null, interceptors)
    }

    /**
     * 执行请求，并把异常转换成带错误码的 [YQResult.Error]
     */
    suspend fun <T> safeApiCall(call: suspend () -> T): YQResult<T> {
        return try {
            YQResult.Success(call())
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of becoming an
            // Error.
            throw e
        } catch (e: Exception) {
            // No network or a socket timeout gives 3000. Otherwise, an HttpException gives 1001
            // with its status in the message (a 500 shows "(500)"), certificate failures give
            // 3006, and anything else gives 3001.
            if (NetworkUtils.isNetworkAvailable(ContextProvider.getApplicationContext())
                && e !is SocketTimeoutException) {
                if (e is HttpException) {
                    YQResult.Error("请求异常,请稍后重试(${e.code()})", 1001)
                } else if (e !is CertPathValidatorException && e !is SSLHandshakeException) {
                    YQResult.Error("请求异常,请稍后重试", 3001)
                } else {
                    YQResult.Error("证书校验失败,请先校验设备系统时间", 3006)
                }
            } else {
                YQResult.Error("当前网络不畅，请检查您的网络设置!", 3000)
            }
        }
    }

    abstract fun addInterceptors(interceptors: HashSet<Interceptor>)

}
