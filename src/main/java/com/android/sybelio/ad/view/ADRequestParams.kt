/*
 * Adds the app key, the session key, fixed common fields and, when log upload is enabled, the
 * device id and name to outgoing OkHttp requests, and signs part of them with an MD5 of their
 * sorted key=value pairs. Both signing methods read the same lazily cached app key and common map,
 * so those values are fixed on first use for the life of the process. signUrl works on the query
 * string and signFormBody rebuilds a POST form. Neither method signs the common or device fields,
 * because they are appended outside the signed set.
 */
package com.android.sybelio.ad.view

import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.download.update.config.AppBaseLayoutConfig
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.NativeUtil
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request

object ADRequestParams {
    private val appKeyLazy = lazy { BaseAppInfoConfig.getAppKey() }
    /**
     * Built on first access from the application context, so ContextProvider must already hold it;
     * version, channel (fallback "default") and product id are never re-read after that.
     */
    private val commonParamsLazy: Lazy<Map<String, String>> = lazy {
        mapOf(
            "sys" to "android", "ver" to Utils.getVersionName(ContextProvider.getApplicationContext()),
            "cid" to Utils.getChannel(ContextProvider.getApplicationContext(), "default"),
            "app_product_id" to AppBaseLayoutConfig.getProductId(),
        )
    }

    fun getAppKey(): String {
        return appKeyLazy.value
    }

    fun getCommonParams(): Map<String, String> {
        return commonParamsLazy.value
    }


    fun signUrl(request: Request): Request {
        val url = request.url

        var newUrl: HttpUrl? = null
        var newBuilder = request.url.newBuilder()
        // Collects the existing query pairs for signing; a repeated name keeps only its last value
        // here, though every copy stays in the URL, and a name without a value is signed as
        // name=null.
        val params = mutableMapOf<String, String?>()
        for (i in 0 until url.querySize) {
            val key = url.queryParameterName(i)
            val value = url.queryParameterValue(i)
            params[key] = value
        }
        val paramKey = "app_key"
        val paramValue = getAppKey()
        params[paramKey] = paramValue
        newBuilder.addEncodedQueryParameter(paramKey, paramValue)
        val paramTimeKey = "ts"
        val paramTimeValue = System.currentTimeMillis().toString()
        params[paramTimeKey] = paramTimeValue
        newBuilder.addEncodedQueryParameter(paramTimeKey, paramTimeValue)
        val paramSessionKey = "session_key"
        // An empty string is used when no login session is stored, and it is still added and
        // signed.
        val paramSessionValue = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        params[paramSessionKey] = paramSessionValue
        newBuilder.addEncodedQueryParameter(paramSessionKey, paramSessionValue)
        // Common and device fields go into the URL only, after the signed set was collected, so
        // they are not part of the signature.
        getCommonParams().keys.forEach { key ->
            newBuilder.addEncodedQueryParameter(key, getCommonParams()[key] as String)
        }
        if (LogHandlerManager.mCanUploadLog) {
            newBuilder.addEncodedQueryParameter("uuid", DeviceInfoManager.getDeviceInfo().deviceId)
            newBuilder.addEncodedQueryParameter("model", DeviceInfoManager.getDeviceInfo().deviceName)
        }
        // TreeMap entries print as key=value, so for a query a=1 the signed text is
        // a=1&app_key=K&session_key=S&ts=T in key order; the sig parameter itself is added only
        // after hashing.
        val paramString = params.toSortedMap().entries.map { it.toString() }.joinToString("&")
        val paramKeySig = "sig"
        val paramSig: String = NativeUtil.md5(paramString)
        params[paramKeySig] = paramSig
        newBuilder.addEncodedQueryParameter(paramKeySig, paramSig)
        newUrl = newBuilder.build()
        return request.newBuilder().url(newUrl).build()
    }


    fun signFormBody(request: Request): Request {
        val form = mutableMapOf<String, String>()
        val builder = FormBody.Builder()
        // A body that is not a FormBody is dropped, and the result is a POST carrying only the
        // fields added below.
        if (request.body is FormBody) {
            val formBody = request.body as FormBody
            for (i in 0 until formBody.size) {
                var key = formBody.name(i)
                // A name containing _noSig is sent with every _noSig removed and left out of the
                // signature, e.g. phone_noSig=1 is posted as phone=1 but not hashed.
                if (key.contains("_noSig")) {
                    key = key.replace("_noSig", "")
                    builder.add(key, formBody.value(i))
                } else {
                    form[key] = formBody.value(i)
                    builder.add(key, formBody.value(i))
                }
            }
        }

        val paramKey = "app_key"
        val paramValue = getAppKey()
        form[paramKey] = paramValue
        builder.add(paramKey, paramValue)

        val paramSessionKey = "session_key"
        val paramSessionValue = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "")
        form[paramSessionKey] = paramSessionValue
        builder.add(paramSessionKey, paramSessionValue)
        // Unlike signUrl, no ts field is added here; the hash covers the signed form fields plus
        // app_key and session_key sorted by name, and the empty prefix leaves the text unchanged.
        builder.add("sig", NativeUtil.md5("" + form.entries.sortedBy { it.key }.map {
            it.toString()
        }.joinToString("&")))
        getCommonParams().keys.forEach { key ->
            builder.add(key, getCommonParams()[key] as String)
        }
        if (LogHandlerManager.mCanUploadLog) {
            builder.add("uuid", DeviceInfoManager.getDeviceInfo().deviceId)
            builder.add("model", DeviceInfoManager.getDeviceInfo().deviceName)
        }
        return request.newBuilder().post(builder.build()).build()
    }
}
