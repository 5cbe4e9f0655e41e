package com.fenvetia.bedrock.base.utils

import com.google.gson.Gson

/**
 * JSON 与对象互转，共用一个 Gson
 */
object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson2(json: String?, cls: Class<T>): T? = fromJson(json, cls)

    @JvmStatic
    fun <T> h(json: String?, cls: Class<T>): T? = fromJson(json, cls)

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun toJson2(obj: Any?): String = toJson(obj)
}
