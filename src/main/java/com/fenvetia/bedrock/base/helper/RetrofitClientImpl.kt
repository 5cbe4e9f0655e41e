/*
 * Builds Retrofit service proxies and wraps suspend API calls so that their exceptions become null
 * or a YQResult.Error. There are two client paths: createRetrofitService builds a bare OkHttp
 * client with fixed timeouts and a proxy selector. createRetrofitServiceWithAdapter starts from
 * HttpManager.initClient and is fed a parameter interceptor by createBaseService or
 * createGptService, using maps from buildBaseParams or buildGptParams. Both paths append the same
 * logging and ApiReportInterceptor pair and register Scalars before Gson converters.
 */
package com.fenvetia.bedrock.base.helper

import com.fenvetia.bedrock.base.model.HttpResult
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.network.YQResult
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.network.HttpManager
import com.sybelio.network.NetworkUtils

import com.sybelio.network.interceptors.HttpLoggingInterceptor
import com.sybelio.network.proxy.ProxyPolicySelector
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils

import app.core.helper.AppMetaHelper
import app.core.helper.LoginStateHandler
import app.util2.ScreenUtils
import e.s.a.h.e.net.ApiReportInterceptor

import java.net.SocketTimeoutException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

import javax.net.ssl.SSLHandshakeException

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClientImpl {
    /**
     * 创建一个使用 OkHttp 作为底层网络请求框架的 Retrofit 服务实例。
     * 该方法配置了基础的网络超时时间、日志拦截器以及代理策略。
     *
     * @param serviceInterface 具体的服务接口类型。
     * @param baseUrl 请求的基础 URL 地址。
     * @return 创建完成的服务实例。
     */
    fun <T> createRetrofitService(serviceInterface: Class<T>?, baseUrl: String?): T {
        // A new builder on each call, so every service created here owns a separate client with a
        // 15 s connect timeout and 30 s read and write timeouts.
        val builder = OkHttpClient.Builder()
        //设置超时
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS)
        // OkHttp will not silently retry a failed connection, so the failure reaches the caller as
        // an exception, for example the SocketTimeoutException branch in safeApiCall.
        builder.retryOnConnectionFailure(false)

        val logInterceptor = HttpLoggingInterceptor()
        // Bodies are logged only in the test environment; elsewhere the interceptor stays in the
        // chain at level NONE.
        if (!BaseAppInfoConfig.isTestEnv()){
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }else{
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }
        // Application interceptors run in the order added, so the logging interceptor wraps
        // ApiReportInterceptor.
        builder.addInterceptor(logInterceptor)
        builder.addInterceptor(ApiReportInterceptor())
        builder.proxySelector(ProxyPolicySelector())

        // Retrofit asks converters in registration order; Scalars first takes String and primitive
        // bodies, and Gson, which accepts any type, must come after it.
        return Retrofit.Builder()
            .client(builder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceInterface)
    }

    /**
     * 创建一个使用 HttpManager 初始化的客户端的 Retrofit 服务实例。
     *
     * @param serviceInterface 具体的服务接口类型。
     * @param baseUrl 请求的基础 URL 地址。
     * @param adaptor 可选的调用适配器工厂，为空时不添加。
     * @param interceptors 初始化客户端时使用的拦截器集合。
     * @param isNeedParams 传给 HttpManager.initClient 的标识。
     * @return 创建完成的服务实例。
     */
    fun <T> createRetrofitServiceWithAdapter(
        serviceInterface: Class<T>?,
        baseUrl: String?,
        adaptor: CallAdapter.Factory?,
        interceptors: Set<Interceptor>?,
        isNeedParams: Boolean = true
    ): T {
        // The builder already carries what initClient installed for these interceptors and the
        // flag; logging and reporting are appended after those.
        val builder = HttpManager.initClient(interceptors, isNeedParams)
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level =
            if (BaseAppInfoConfig.isTestEnv()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        builder.addInterceptor(logInterceptor)
        builder.addInterceptor(ApiReportInterceptor())
        // The two branches differ only in addCallAdapterFactory; with null, Retrofit keeps its
        // built-in adapters such as Call and suspend functions.
        val retrofit = if (adaptor == null) {
            Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
        } else {
            Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(adaptor)
                .baseUrl(baseUrl)
                .build()
        }
        return retrofit.create(serviceInterface)
    }

    // 执行调用，发生任何异常都返回 null（取消除外，照常抛出）
    suspend fun <T> downloadSafeApiCall(call: suspend () -> T): T? {
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorMessage = "message---" + e.message + "---cause---" + e.cause
            //判断是否有网络连接
            val isNetWorkAvailable =
                NetworkUtils.isNetworkAvailable(ContextProvider.getApplicationContext())
            if (isNetWorkAvailable) {
                //有网络连接
                if (e is SocketTimeoutException) {
                    null
                } else if (e is HttpException) {
                    null
                } else if (e is CertPathValidatorException || e is SSLHandshakeException) {
                    null
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    // 执行调用，发生任何异常都返回 null（取消除外，照常抛出）
    suspend fun <T> gptSafeApiCall(call: suspend () -> T): T? {
        return try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorMessage = "message---" + e.message + "---cause---" + e.cause
            //判断是否有网络连接
            val isNetWorkAvailable =
                NetworkUtils.isNetworkAvailable(ContextProvider.getApplicationContext())
            if (isNetWorkAvailable) {
                //有网络连接
                if (e is SocketTimeoutException) {
                    null
                } else if (e is HttpException) {
                    null
                } else if (e is CertPathValidatorException || e is SSLHandshakeException) {
                    null
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * 安全地执行一个 API 调用，并处理异常。
     *
     * @param call 一个挂起函数，表示实际的 API 调用逻辑。
     * @return 返回一个 `YQResult` 对象：
     *   - 如果调用成功，返回 `YQResult.Success`。
     *   - 如果发生异常，返回 `YQResult.Error`。
     */
    suspend fun <T> safeApiCall(call: suspend () -> T?): YQResult<T> {
        return try {
            // A null result from call is still wrapped in Success, not Error.
            val result = call()
            val success = YQResult.Success(result)
            val data = success.data
            // Any HttpResult body, whatever its errorCode, is passed to LoginStateHandler and
            // still returned as Success; an exception thrown by the handler falls into the Error
            // branches below.
            if (data is HttpResult<*>) {
                LoginStateHandler.handleErrorCode(data.errorCode,data.info)
            }
            success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val errorMessage = "message---" + e.message + "---cause---" + e.cause
            //判断是否有网络连接
            val isNetWorkAvailable =
                NetworkUtils.isNetworkAvailable(ContextProvider.getApplicationContext())
            // Connectivity is checked only after the failure, so with no network every exception
            // maps to code 3000, whatever its type.
            if (isNetWorkAvailable) {
                //有网络连接
                if (e is SocketTimeoutException) {
                    YQResult.Error("网络未连接，请检查后重试.", 3000)
                } else if (e is HttpException) {
                    // The HTTP status goes into the message, for example a 404 response gives
                    // "请求异常,请稍后重试(404)" with code 1001.
                    YQResult.Error(
                        "请求异常,请稍后重试(${e.code()})",
                        1001
                    )
                } else if (e is CertPathValidatorException || e is SSLHandshakeException) {
                    YQResult.Error("证书校验失败,请先校验设备系统时间", 3006)
                } else {
                    // Remaining exceptions embed e.toString(), meaning class name and message,
                    // with code 3001.
                    YQResult.Error("请求异常,请稍后重试($e)", 3001)
                }
            } else {
                YQResult.Error("网络未连接，请检查后重试.", 3000)
            }
        }
    }

    /**
     * When the licence check is false, the map holds only appVersion, timeStamp and channel.
     */
    fun buildBaseParams(): Map<String, String> {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["appVersion"] = Utils.getVersionName(ContextProvider.getApplicationContext())
        // The timestamp is read once when this map is built, not per request.
        paramsMap["timeStamp"] = System.currentTimeMillis().toString()
        if (ConfigHelper.isLicenceShown()) {
            paramsMap["os"] = "android"
            paramsMap["osVersion"] =
                DeviceInfoManager.getDeviceInfo().androidVersion
            // isPad is "1" or "0" and comes from ScreenUtils.hasNotchForApp.
            paramsMap["isPad"] = if (ScreenUtils.hasNotchForApp()) "1" else "0"
        }
        paramsMap["channel"] = AppMetaHelper.getUmengChannel()
        return paramsMap
    }

    /**
     * 创建一个使用 OkHttp 作为底层网络请求框架的 Retrofit 服务实例。
     * 该方法配置了基础的网络超时时间、日志拦截器以及代理策略。
     *
     * @param serviceClass 具体的服务接口类型。
     * @param baseUrl 请求的基础 URL 地址。
     * @return 创建完成的服务实例。
     */
    fun <S> createService(serviceClass: Class<S>, baseUrl: String): S {
        // Uses the bare-client path: no HttpManager setup and no parameter interceptor.
        return createRetrofitService(serviceClass, baseUrl)
    }

    /**
     * 创建一个带基础通用参数拦截器、使用 HttpManager 初始化的客户端的 Retrofit 服务实例。
     *
     * @param serviceClass 具体的服务接口类型。
     * @param baseUrl 请求的基础 URL 地址。
     * @param isNeedBaseParams 传给 HttpManager.initClient 的标识。
     * @return 创建完成的服务实例。
     */
    fun <S> createBaseService(serviceClass: Class<S>, baseUrl: String,isNeedBaseParams: Boolean = true): S{
        val interceptors = HashSet<Interceptor>()
        // buildBaseParams runs once here, so the map handed to the interceptor is fixed for this
        // service instance.
        interceptors.add(BaseParamsInterceptor(buildBaseParams()))
        return createRetrofitServiceWithAdapter(serviceClass, baseUrl, null, interceptors,isNeedBaseParams)
    }

    /**
     * Same keys as buildBaseParams except that no timeStamp is added.
     */
    fun buildGptParams(): Map<String, String> {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["appVersion"] = Utils.getVersionName(ContextProvider.getApplicationContext())

        if (ConfigHelper.isLicenceShown()) {
            paramsMap["os"] = "android"
            paramsMap["osVersion"] =
                DeviceInfoManager.getDeviceInfo().androidVersion
            paramsMap["isPad"] = if (ScreenUtils.hasNotchForApp()) "1" else "0"
        }
        paramsMap["channel"] = AppMetaHelper.getUmengChannel()
        return paramsMap
    }

    /**
     * Mirrors createBaseService, but the interceptor is BaseGptParamsInterceptor fed by
     * buildGptParams, and no call adapter is set.
     */
    fun <S> createGptService(serviceClass: Class<S>, baseUrl: String,isNeedBaseParams: Boolean = true): S{
        val interceptors = HashSet<Interceptor>()
        interceptors.add(BaseGptParamsInterceptor(buildGptParams()))
        return createRetrofitServiceWithAdapter(serviceClass, baseUrl, null, interceptors,isNeedBaseParams)
    }
}
