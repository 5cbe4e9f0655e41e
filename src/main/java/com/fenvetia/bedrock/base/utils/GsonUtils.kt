/*
 * Converts between JSON and objects through one shared Gson; toJson2 builds a new pretty-printing
 * Gson on each call with true, and otherwise reuses toJson.
 */
package com.fenvetia.bedrock.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * JSON 与对象互转，共用一个 Gson
 */
object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    /** prettyPrinting 为 true 时输出带缩进的格式 */
    @JvmStatic
    @JvmOverloads
    fun toJson2(obj: Any?, prettyPrinting: Boolean = false): String =
        if (prettyPrinting) GsonBuilder().setPrettyPrinting().create().toJson(obj) else toJson(obj)
}
