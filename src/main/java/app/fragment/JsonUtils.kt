package app.fragment

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder

/**
 * JSON helper: serializes an object leaving out the fields whose names start with a prefix (the
 * models keep their local UI state in "_" fields).
 */
class JsonUtils {

    companion object {
        val instance by lazy { JsonUtils() }
    }

    fun toJsonExcluding(src: Any?, prefix: String): String = GsonBuilder()
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.name.startsWith(prefix)
            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .create()
        .toJson(src)
}
