/*
 * Signs each outgoing GET and POST request by collecting app keys, the stored session key, the
 * login token, the constructor's params and optional device fields into a map, then adding a
 * lowercase MD5 "sig" over that map. The map is sorted by key, joined as key=value pairs with &,
 * and ServerConfig.signKey is appended before hashing. intercept picks the path by method and body
 * type: GET and JSON-bodied POST carry the fields in the query, multipart POST in a rebuilt URL,
 * and other POST in a rebuilt form body. After the call returns, the response headers are packed
 * into a JSON array and handed to YrCookieManager with the request URL.
 */
package com.fenvetia.bedrock.base.helper

import android.text.TextUtils
import app.net.model.JsonRequestBody
import app.config.ServerConfig
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.network.YrCookieManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray

/**
 * params is applied to every request this instance signs, and entries with empty values are
 * skipped. An entry sharing a key with a built-in field such as token either overwrites it in the
 * signature map or is overwritten, depending on where that field is added in each path, while both
 * copies are sent.
 */
class BaseParamsInterceptor(private val params: Map<String, String>) : Interceptor {
    private val mAppKey by lazy {
        "YOUR_APP_KEY"
    }

    /**
     * Read from BaseAppInfoConfig once, on first use, and kept for the life of this interceptor.
     */
    private val mClientAppKey by lazy {
        BaseAppInfoConfig.getAppKey()
    }

    private fun getAppKey(): String {
        return mAppKey
    }

    private fun getClientAppKey(): String {
        return mClientAppKey
    }

    /**
     * Keeps the existing URL and appends the extra fields with addEncodedQueryParameter, so their
     * values are not percent-encoded again. Query entries with empty values stay in the URL but
     * are left out of the signature, and a repeated query name keeps only its last value in the
     * map.
     */
    private fun signQueryParams(request: Request): Request {
        val url = request.url
        val newBuilder = request.url.newBuilder()
        val paramList = mutableMapOf<String, String>()
        for (i in 0 until url.querySize) {
            val value = url.queryParameterValue(i).orEmpty()
            if (!TextUtils.isEmpty(value)) {
                val key = url.queryParameterName(i)
                paramList[key] = value
            }
        }
        if (!TextUtils.isEmpty(getAppKey())) {
            paramList["appKey"] = getAppKey()
            newBuilder.addEncodedQueryParameter("appKey", getAppKey())
        }
        if (!TextUtils.isEmpty(getClientAppKey())) {
            paramList["clientAppKey"] = getClientAppKey()
            newBuilder.addEncodedQueryParameter("clientAppKey", getClientAppKey())
        }
        // The session key is read from shared preferences on every call, so a login or logout
        // takes effect on the next request.
        val key = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        if (!key.isNullOrBlank()) {
            paramList["session_key"] = key
            newBuilder.addEncodedQueryParameter("session_key", key)
        }
        params.forEach { (key, value) ->
            if (!TextUtils.isEmpty(value)) {
                paramList[key] = value
                newBuilder.addEncodedQueryParameter(key, value)
            }
        }
        // Device name and id are added only while ConfigHelper reports the licence as shown; the
        // two body paths gate the same fields on LogHandlerManager.mCanUploadLog instead.
        if (ConfigHelper.isLicenceShown()) {
            val model = DeviceInfoManager.getDeviceInfo().deviceName.orEmpty()
            if (!TextUtils.isEmpty(model)) {
                paramList["model"] = model
                newBuilder.addEncodedQueryParameter("model", model)
            }
            val kfId = DeviceInfoManager.getDeviceInfo().deviceId.orEmpty()
            if (!TextUtils.isEmpty(kfId)) {
                paramList["kfId"] = kfId
                newBuilder.addEncodedQueryParameter("kfId", kfId)
            }
        }
        // The token is added last in this path, so it replaces any token that came from params in
        // the signature map.
        val token = LoginUtils.getToken()
        if (!TextUtils.isEmpty(token)) {
            paramList["token"] = token
            newBuilder.addEncodedQueryParameter("token", token)
        }
        // Each sorted entry prints as key=value, so {token=t, appKey=k} becomes appKey=k&token=t,
        // and the sign key is appended with no separator before MD5.
        val sig = paramList.toSortedMap().map { it.toString() }
            .joinToString(separator = "&") + ServerConfig.signKey
        val sign = Utils.md5(sig).lowercase()
        newBuilder.addEncodedQueryParameter("sig", sign)
        val newRequest = request.newBuilder().url(newBuilder.build())
        // Cookie sync is given the URL as it was before the signing fields were added.
        LoginUtils.syncCookiesUser(url.toString())
        return newRequest.build()
    }

    /**
     * Rebuilds the URL from scheme, host, port, path segments and the decoded query pairs, so
     * every value is encoded again by addQueryParameter. Query parameters already on the URL are
     * copied but not signed, and the multipart parts are never part of the signature.
     */
    private fun signMultipartBody(request: Request): Request {
        val paramList = mutableMapOf<String, String>()
        val url = request.url.toString().toHttpUrlOrNull()!!
        val newBuilder = HttpUrl.Builder().scheme(url.scheme).host(url.host).port(url.port)
        url.pathSegments.forEach {
            newBuilder.addPathSegment(it)
        }
        url.queryParameterNames.forEach { name ->
            url.queryParameterValues(name).forEach { value ->
                newBuilder.addQueryParameter(name, value)
            }
        }
        if (!TextUtils.isEmpty(getAppKey())) {
            paramList["appKey"] = getAppKey()
            newBuilder.addQueryParameter("appKey", getAppKey())
        }
        if (!TextUtils.isEmpty(getClientAppKey())) {
            paramList["clientAppKey"] = getClientAppKey()
            newBuilder.addQueryParameter("clientAppKey", getClientAppKey())
        }
        val token = LoginUtils.getToken()
        if (!TextUtils.isEmpty(token)) {
            paramList["token"] = token
            newBuilder.addQueryParameter("token", token)
        }
        val key = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        if (!key.isNullOrBlank()) {
            paramList["session_key"] = key
            newBuilder.addQueryParameter("session_key", key)
        }
        params.forEach { (key, value) ->
            if (!TextUtils.isEmpty(value)) {
                paramList[key] = value
                newBuilder.addQueryParameter(key, value)
            }
        }
        if (LogHandlerManager.mCanUploadLog) {
            val model = DeviceInfoManager.getDeviceInfo().deviceName.orEmpty()
            if (!TextUtils.isEmpty(model)) {
                paramList["model"] = model
                newBuilder.addQueryParameter("model", model)
            }
            val kfId = DeviceInfoManager.getDeviceInfo().deviceId.orEmpty()
            if (!TextUtils.isEmpty(kfId)) {
                paramList["kfId"] = kfId
                newBuilder.addQueryParameter("kfId", kfId)
            }
        }

        val sig =
            paramList.toSortedMap().map { it.toString() }.joinToString(separator = "&") + ServerConfig.signKey
        newBuilder.addQueryParameter("sig", Utils.md5(sig).lowercase())
        // request.body cannot be null here because intercept sends only a MultipartBody to this
        // method; it is reattached unchanged.
        val newRequest = request.newBuilder().url(newBuilder.build()).post(request.body!!)
        LoginUtils.syncCookiesUser(request.url.toString())
        return newRequest.build()
    }

    /**
     * Builds a fresh form body. Fields of an existing FormBody with non-empty values are kept and
     * signed, empty ones are dropped, and any other or missing body is replaced by a form holding
     * only the added fields and sig.
     */
    private fun signFormBody(request: Request): Request {
        val paramList = mutableMapOf<String, String>()
        val builder = FormBody.Builder()
        val body = request.body
        if (body is FormBody) {
            for (i in 0 until body.size) {
                val value = body.value(i)
                if (!TextUtils.isEmpty(value)) {
                    val key = body.name(i)
                    paramList[key] = value
                    builder.add(body.name(i), value)
                }
            }
        }
        if (!TextUtils.isEmpty(getAppKey())) {
            paramList["appKey"] = getAppKey()
            builder.add("appKey", getAppKey())
        }
        if (!TextUtils.isEmpty(getClientAppKey())) {
            paramList["clientAppKey"] = getClientAppKey()
            builder.add("clientAppKey", getClientAppKey())
        }
        val token = LoginUtils.getToken()
        if (!TextUtils.isEmpty(token)) {
            paramList["token"] = token
            builder.add("token", token)
        }
        val key = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        if (!key.isNullOrBlank()) {
            paramList["session_key"] = key
            builder.add("session_key", key)
        }
        params.forEach { (key, value) ->
            if (!TextUtils.isEmpty(value)) {
                paramList[key] = value
                builder.add(key, value)
            }
        }
        if (LogHandlerManager.mCanUploadLog) {
            val model = DeviceInfoManager.getDeviceInfo().deviceName.orEmpty()
            if (!TextUtils.isEmpty(model)) {
                paramList["model"] = model
                builder.add("model", model)
            }
            val kfId = DeviceInfoManager.getDeviceInfo().deviceId.orEmpty()
            if (!TextUtils.isEmpty(kfId)) {
                paramList["kfId"] = kfId
                builder.add("kfId", kfId)
            }
        }

        val sig = paramList.toSortedMap().map { it.toString() }
            .joinToString(separator = "&") + ServerConfig.signKey
        // sig is appended as the last form field, after every field it covers.
        builder.add("sig", Utils.md5(sig).lowercase())
        val newRequest = request.newBuilder().post(builder.build())
        LoginUtils.syncCookiesUser(request.url.toString())
        return newRequest.build()
    }

    /**
     * Serializes the headers in received order as a JSON array of [name, value] pairs, for example
     * [["Set-Cookie","a=1"]]. A header that throws while being packed is logged and left out of
     * the array.
     */
    private fun processResponseHeaders(response: Response, request: Request) {
        val responseHeaders: Headers = response.headers
        val headerJsonArr = JSONArray()
        var hasGzip = false
        for (i in 0 until responseHeaders.size) {
            try {
                val jsonArr = JSONArray()
                val key = responseHeaders.name(i)
                val value = responseHeaders.value(i)
                jsonArr.put(0, key)
                jsonArr.put(1, value)
                if (!hasGzip && !Utils.isStringEmpty(key) && !Utils.isStringEmpty(value) && key.equals(
                        "Content-Encoding",
                        true
                    ) && value.equals("gzip", true)
                ) {
                    hasGzip = true
                }
                headerJsonArr.put(jsonArr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val headerStr: String = headerJsonArr.toString()
        val url = request.url.toString()
        YrCookieManager.processHttpHeader(headerStr, url)
    }

    /**
     * 当执行到这个方法的时候，说明该OkHttpClient调用的所有接口都要处理
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only GET and POST are signed; other methods are forwarded unchanged.
        var request = chain.request()
        if ("POST" == request.method) {
            // JSON-bodied POSTs carry the signature in the query string and leave the JSON body
            // untouched.
            if (request.body is JsonRequestBody) {
                request = signQueryParams(request)
            } else if (request.body is MultipartBody) {
                request = signMultipartBody(request)
            } else {
                request = signFormBody(request)
            }
        } else if ("GET" == request.method) {
            request = signQueryParams(request)
        }
        // The response is returned as received. Header processing uses the signed request's URL,
        // which for GET, JSON and multipart requests already includes the added query fields.
        val response = chain.proceed(request)
        // 将响应头交给 Cookie 管理器处理
        processResponseHeaders(response, request)
        return response
    }
}
