/*
 * Rewrites each outgoing GET or POST request so it carries app_key, a session_key when one is
 * stored, the fixed params given at construction, and, when log upload is enabled, the device
 * model and uuid, plus a sig digest. For GET these are added to the URL query, and for POST the
 * form body is rebuilt field by field. The sig is NativeUtil.md5 of the key-sorted original fields
 * plus app_key and session_key, joined as key=value pairs with &. The constructor params, model
 * and uuid are added outside what the sig covers. Requests with any other method pass through
 * unchanged.
 */
package com.sybelio.library.network

import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.NativeUtil
import com.sybelio.utils.SharedPreferencesManager
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 为 GET / POST 请求追加公共参数和签名
 */

internal class BaseParamsInterceptor(params: Map<String, String>) : Interceptor{

    private val mParams = params

    /**
     * Resolved once per interceptor instance, on the first request, and then reused.
     */
    private val mAppKey by lazy {
        BaseAppInfoConfig.getAppKey()
    }

    private fun addGetCommonParams(request: Request):Request{
        val url = request.url
        val urlBuilder = request.url.newBuilder()
        val paramsMap = mutableMapOf<String, String>()

        // If a query name repeats, the map keeps only its last value. Values are read in decoded
        // form, while the new parameters are added in encoded form.
        for (i in 0 until url.querySize) {
            val key = url.queryParameterName(i)
            val value = url.queryParameterValue(i)
            paramsMap[key] = value.toString()
        }

        paramsMap["app_key"] = mAppKey
        urlBuilder.addEncodedQueryParameter("app_key", mAppKey)

        //添加sessionKey不为空的append
        val sessionKey =
            SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        // A blank or missing stored key leaves session_key out of both the URL and the signed set.
        if (!sessionKey.isNullOrBlank()) {
            paramsMap["session_key"] = sessionKey
            urlBuilder.addEncodedQueryParameter("session_key", sessionKey)
        }
        for (key in mParams.keys) {
            urlBuilder.addEncodedQueryParameter(key, mParams[key] as String)
        }

        if (LogHandlerManager.mCanUploadLog) {
            urlBuilder.addEncodedQueryParameter("model", DeviceInfoManager.getDeviceInfo().getDeviceName())
            urlBuilder.addEncodedQueryParameter("uuid", DeviceInfoManager.getDeviceInfo().getDeviceId())
        }

        // Keys sort in natural String order. For example, query b=2&a=1 with app_key K signs
        // "a=1&app_key=K&b=2".
        val sortedMap = paramsMap.toSortedMap()
        val sigValue = sortedMap.entries.joinToString("&") {
            "${it.key}=${it.value}"
        }
        val sign = NativeUtil.md5(sigValue)
        paramsMap["sig"] = sign
        urlBuilder.addEncodedQueryParameter("sig", sign)

        return request.newBuilder().url(urlBuilder.build()).build()
    }

    private fun addPostCommonParams(request: Request):Request{
        val paramsMap = mutableMapOf<String, String>()
        val formBuilder = FormBody.Builder()

        val body = request.body
        // A body that is not a FormBody adds no fields to the map and is replaced by a form body
        // holding only the common fields.
        if (body is FormBody) {
            for (i in 0 until body.size) {
                val key = body.name(i)
                val value = body.value(i)
                paramsMap[key] = value
                formBuilder.add(body.name(i), body.value(i))
            }
        }

        paramsMap["app_key"] = mAppKey
        formBuilder.add("app_key", mAppKey)

        //添加sessionKey不为空的append
        val sessionKey =
            SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        if (!sessionKey.isNullOrBlank()) {
            paramsMap["session_key"] = sessionKey
            formBuilder.add("session_key", sessionKey)
        }

        val sortedMap = paramsMap.toSortedMap()
        val sigValue = sortedMap.entries.joinToString("&") {
            "${it.key}=${it.value}"
        }.let {
            "$it"
        }
        val sign = NativeUtil.md5(sigValue)
        // The sig is added before the constructor params and device fields, so those fields follow
        // it in the body.
        formBuilder.add("sig", sign)

        for (key in mParams.keys) {
            formBuilder.add(key, mParams[key] as String)
        }

        if (LogHandlerManager.mCanUploadLog) {
            formBuilder.add("model", DeviceInfoManager.getDeviceInfo().getDeviceName())
            formBuilder.add("uuid", DeviceInfoManager.getDeviceInfo().getDeviceId())
        }

        return request.newBuilder().post(formBuilder.build()).build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        when {
            request.method == "POST" -> {
                request = addPostCommonParams(request)
            }
            request.method=="GET"->{
                request = addGetCommonParams(request)
            }
        }
        return chain.proceed(request)
    }
}
