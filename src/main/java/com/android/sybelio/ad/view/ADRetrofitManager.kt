/*
 * Holds two lazily built Retrofit clients for AdApi against the ad host, both using
 * AdRequestInterceptor, and a wrapper that turns failed suspend calls into ApiResult errors.
 * service is built by RetrofitClientFactory. threeSecondService goes through createService,
 * createClient and createClientWithTimeouts, which start from HttpManager's client builder and cap
 * connect, read and write at 3000 ms each. baseUrl is read only when each client is first built,
 * so changing it later does not affect a client already created.
 */
package com.android.sybelio.ad.view

import ad.api.AdApi
import ad.api.AdRequestInterceptor
import ad.api.ApiResult
import app.config.ServerConfig
import com.sybelio.network.HttpManager
import com.sybelio.network.retrofit.RetrofitClientFactory
import com.sybelio.utils.ContextProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

object ADRetrofitManager {

    var baseUrl = ServerConfig.getAdHost()
    const val SUCCESS = "success"

    private val serviceLazy = lazy {
        val interceptors = setOf<Interceptor>(AdRequestInterceptor())
        RetrofitClientFactory.createRetrofitClient(
            AdApi::class.java, baseUrl, null, interceptors
        )
    }

    private val threeSecondServiceLazy = lazy {
        val interceptors = setOf<Interceptor>(AdRequestInterceptor())
        createService(AdApi::class.java, baseUrl, null, interceptors)
    }

    val service: AdApi
        get() = serviceLazy.value

    val threeSecondService: AdApi
        get() = threeSecondServiceLazy.value

    fun <T> createService(
        clazz: Class<T>?,
        baseUrl: String?,
        factory: CallAdapter.Factory?,
        interceptors: Set<Interceptor?>?
    ): T {
        // Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
        // type, so String and primitive bodies are read as plain text and other types as JSON.
        val retrofit = if (factory == null) {
            Retrofit.Builder()
                .client(createClient(interceptors))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl).build()
        } else {
            Retrofit.Builder()
                .client(createClient(interceptors))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(factory)
                .baseUrl(baseUrl).build()
        }
        return retrofit.create(clazz)
    }

    fun createClient(interceptors: Set<Interceptor?>?): OkHttpClient? {
        // Passes true for addLoggingInterceptor, so every client made here gets the same
        // three-second limits.
        return createClientWithTimeouts(interceptors, true)
    }

    fun createClientWithTimeouts(
        interceptors: Set<Interceptor?>?,
        addLoggingInterceptor: Boolean
    ): OkHttpClient? {
        // The timeout setters below replace whatever values the builder from HttpManager had for
        // these three settings.
        val builder = HttpManager.initClient(interceptors, addLoggingInterceptor)
        builder.connectTimeout(3000, TimeUnit.MILLISECONDS)
        builder.readTimeout(3000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(3000, TimeUnit.MILLISECONDS)
        return builder.build()
    }

    /**
     * Turns any Exception other than CancellationException into ApiResult.Error instead of
     * rethrowing; cancellation is rethrown. 3000 means offline or timed
     * out; 3001 means any other failure while the network is up.
     */
    suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> {
        return try {
            ApiResult.Success(call())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops instead of receiving an Error
            // result.
            throw e
        } catch (e: Exception) {
            // Example: a SocketTimeoutException with the network up still yields 3000, while any
            // other exception with the network up, such as an HTTP or parse error, yields 3001.
            if (com.sybelio.network.NetworkUtils.isNetworkAvailable(ContextProvider.getApplicationContext()) && e !is SocketTimeoutException) {
                ApiResult.Error("请求异常,请稍后重试", 3001)
            } else {
                ApiResult.Error("当前网络不畅，请检查您的网络设置!", 3000)
            }
        }
    }
}
