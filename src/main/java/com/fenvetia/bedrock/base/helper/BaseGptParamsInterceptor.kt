/*
 * An OkHttp interceptor that adds shared parameters and a signature to outgoing requests and
 * passes response headers to a cookie handler. intercept picks a path by method and body type. GET
 * requests get extra query parameters, form-style POST bodies are rebuilt as a new FormBody, and
 * JSON or multipart POSTs are rebuilt with their URL and body unchanged. Both signing paths gather
 * non-empty values into a map, sign it with the server secret through SignUtils, then append the
 * sign. After the chain returns, every response header goes into a JSON array for YrCookieManager.
 */
package com.fenvetia.bedrock.base.helper

import android.text.TextUtils
import app.config.ServerConfig
import app.net.model.JsonRequestBody
import common.sdk.app.core.util.SignUtils
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.network.YrCookieManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray

/**
 * params holds fixed key/value pairs given at construction, and each non-empty one is added to
 * every signed GET or form POST.
 */
internal class BaseGptParamsInterceptor(private val params: Map<String, String>) : Interceptor {
    private val mAppKey: String by lazy { "RalleTo" }
    /**
     * Read lazily on first use, so BaseAppInfoConfig is queried once per interceptor rather than
     * once per request.
     */
    private val mClientAppKey: String by lazy { BaseAppInfoConfig.getAppKey() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var newRequest = request

        // Methods are compared exactly, so PUT, DELETE and the rest go out untouched. A POST whose
        // body is neither JSON nor multipart, including one with no body, takes the form path.
        if ("POST" == request.method) {
            newRequest = if (request.body is JsonRequestBody) {
                cloneRequest(request)
            } else if (request.body is MultipartBody) {
                copyMultipartRequest(request)
            } else {
                signFormRequest(request)
            }
        } else if ("GET" == request.method) {

            newRequest = signGetRequest(request)
        }

        val response = chain.proceed(newRequest)
        // Headers come from the response to newRequest, and the cookie handler is given the signed
        // URL rather than the original one.
        processResponseHeaders(response, newRequest)

        return response

    }

    private fun cloneRequest(request: Request) = request.newBuilder()
        .url(request.url.newBuilder().build())
        .build()


    /**
     * 拼接GET请求参数签名
     */
    private fun signGetRequest(request: Request): Request {
        val url = request.url
        val builder = request.url
            .newBuilder()
        // This map is the signature input and is keyed by name, so a later value for a name
        // replaces the earlier one while the URL builder keeps both. Empty query values are left
        // out of the map but stay in the URL, since builder starts from the full original URL.
        val signParameters = mutableMapOf<String, String?>()
        for (index in 0 until url.querySize) {
            val parameterValue = url.queryParameterValue(index)
            if (!TextUtils.isEmpty(parameterValue)) {
                signParameters[url.queryParameterName(index)] = parameterValue
            }
        }

        if (!TextUtils.isEmpty(mAppKey)) {
            signParameters["appKey"] = mAppKey
            // The encoded variant keeps any existing percent escapes in the value instead of
            // encoding them again.
            builder.addEncodedQueryParameter("appKey", mAppKey)
        }

        if (!TextUtils.isEmpty(mClientAppKey)) {
            signParameters["clientAppKey"] = mClientAppKey
            builder.addEncodedQueryParameter("clientAppKey", mClientAppKey)
        }

        val sessionKey = SharedPreferencesManager.getString(
            "shared_preferences_set",
            "login_session_key", ""
        )

        // The stored session key defaults to empty, so nothing is added here when none has been
        // saved.
        if (!sessionKey.isNullOrBlank()) {
            signParameters["session_key"] = sessionKey
            builder.addEncodedQueryParameter("session_key", sessionKey)
        }


        params.keys.forEach {
            val value = params[it] as String
            if (!TextUtils.isEmpty(value)) {
                signParameters[it] = value
                builder.addEncodedQueryParameter(it, value)
            }
        }
        // On GET, model and kfId are added only while ConfigHelper.isLicenceShown() returns true.
        // The form path gates the same fields on a different switch.
        if (ConfigHelper.isLicenceShown()) {
            val deviceName: String? = DeviceInfoManager.getDeviceInfo().deviceName
            if (!TextUtils.isEmpty(deviceName)) {
                signParameters["model"] = deviceName
                builder.addEncodedQueryParameter("model", deviceName)
            }
            val deviceId: String? = DeviceInfoManager.getDeviceInfo().deviceId
            if (!TextUtils.isEmpty(deviceId)) {
                signParameters["kfId"] = deviceId
                builder.addEncodedQueryParameter("kfId", deviceId)
            }
        }

        if (!TextUtils.isEmpty(LoginUtils.getToken())) {
            signParameters["token"] = LoginUtils.getToken()
            builder.addEncodedQueryParameter("token", LoginUtils.getToken())
        }


        // app_id goes into the URL after the map is filled and never enters signParameters. It is
        // therefore sent but is not part of the signed input.
        builder.addEncodedQueryParameter("app_id", ServerConfig.getAppKey())


        // The sign covers every value gathered above. Putting it into the map afterwards does not
        // change the value already appended.
        val sign: String = SignUtils.sign(signParameters, ServerConfig.getAppSecret())
        signParameters["sign"] = sign
        builder.addEncodedQueryParameter("sign", sign)


        val newBuilder = request.newBuilder().url(builder.build())
        // Cookie sync uses the original URL, without the parameters added above.
        LoginUtils.syncCookiesUser(url.toString())

        return newBuilder.build()

    }


    private fun copyMultipartRequest(request: Request): Request {
        return request.newBuilder()
            .url(request.url.newBuilder().build())
            .build()
    }

    /**
     * 拼接POST请求参数签名
     */
    private fun signFormRequest(request: Request): Request {

        // Only FormBody fields are copied. Any other body, or a missing one, is replaced by a form
        // holding just the shared parameters, and fields with empty values are dropped from both
        // the map and the new form.
        val signParameters = mutableMapOf<String, String?>()
        val builder = FormBody.Builder()
        if (request.body is FormBody) {
            val body: FormBody = request.body as FormBody
            for (i in 0 until body.size) {
                val value = body.value(i)
                if (!TextUtils.isEmpty(value)) {
                    signParameters[body.name(i)] = value
                    builder.add(body.name(i), value)
                }
            }
        }

        if (!TextUtils.isEmpty(mAppKey)) {
            signParameters["appKey"] = mAppKey
            builder.add("appKey", mAppKey)
        }

        if (!TextUtils.isEmpty(mClientAppKey)) {
            signParameters["clientAppKey"] = mClientAppKey
            builder.add("clientAppKey", mClientAppKey)
        }

        if (!TextUtils.isEmpty(LoginUtils.getToken())) {
            signParameters["token"] = LoginUtils.getToken()
            builder.add("token", LoginUtils.getToken())
        }

        val sessionKey = SharedPreferencesManager.getString(
            "shared_preferences_set",
            "login_session_key", ""
        )

        if (!sessionKey.isNullOrBlank()) {
            signParameters["session_key"] = sessionKey
            builder.add("session_key", sessionKey)
        }


        params.keys.forEach {
            val value = params[it] as String

            if (!TextUtils.isEmpty(value)) {
                signParameters[it] = value
                builder.add(it, value)
            }
        }


        // Here model and kfId depend on LogHandlerManager.mCanUploadLog. The !! operators rely on
        // the isEmpty checks having ruled out null.
        if (LogHandlerManager.mCanUploadLog) {
            val deviceName: String? = DeviceInfoManager.getDeviceInfo().deviceName
            if (!TextUtils.isEmpty(deviceName)) {
                signParameters["model"] = deviceName
                builder.add("model", deviceName!!)
            }
            val deviceId: String? = DeviceInfoManager.getDeviceInfo().deviceId
            if (!TextUtils.isEmpty(deviceId)) {
                signParameters["kfId"] = deviceId
                builder.add("kfId", deviceId!!)
            }

        }

        // As on the GET path, app_id is sent outside the signed map.
        builder.add("app_id", ServerConfig.getAppKey())


        val sign: String = SignUtils.sign(signParameters, ServerConfig.getAppSecret())
        signParameters["sign"] = sign
        builder.add("sign", sign)
        // post() replaces the body and sets the method, keeping the original URL and headers.
        return request.newBuilder()
            .post(builder.build())
            .build()

    }


    private fun processResponseHeaders(response: Response, originalRequest: Request) {
        val responseHeader = response.headers
        // Each header becomes a two-element [name, value] array, so repeated headers such as
        // several Set-Cookie lines stay separate. For example, "Set-Cookie: a=1" becomes
        // ["Set-Cookie","a=1"].
        val jsonArray = JSONArray()
        var mbGZipEnabled = false
        for (position in 0 until responseHeader.size) {
            try {
                val header = JSONArray()
                val key = responseHeader.name(position)
                val value = responseHeader.value(position)
                header.put(0, key)
                header.put(1, value)

                //检查是不是gzip压缩的数据
                if (!mbGZipEnabled && !Utils.isStringEmpty(key) && !Utils.isStringEmpty(value)) {
                    if (key.equals("Content-Encoding", ignoreCase = true) && value.equals(
                            "gzip",
                            ignoreCase = true
                        )
                    ) {
                        mbGZipEnabled = true
                    }
                }

                jsonArray.put(header)
            } catch (e: Exception) {
                // A failure on one header is printed and skipped, and the remaining headers are
                // still collected.
                e.printStackTrace()
            }
        }
        val cookie = jsonArray.toString()
        val originalUrl = originalRequest.url.toString()
        // The string passed here holds every response header, not only cookies, paired with the
        // signed request's URL.
        YrCookieManager.processHttpHeader(cookie, originalUrl)
    }


}
