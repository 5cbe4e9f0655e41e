package app.fragment

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder

/**
 * JSON 序列化时略去本地字段（字段名以给定前缀开头，如 "_index"）
 */
class JsonUtils private constructor() {

    fun toJsonExcluding(obj: Any?, fieldPrefix: String): String =
        GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.name.startsWith(fieldPrefix)
            override fun shouldSkipClass(clazz: Class<*>?) = false
        }).create().toJson(obj)

    companion object {
        val instance = JsonUtils()
    }
}
