/*
 * Holds any object in one process-wide map under a string key, so a caller can pass the key around
 * and later look the object up or take it out. Every read and write locks on the map itself.
 */
package app.core

import java.util.UUID

/**
 * 轻量级对象注册表。
 */
object ObjectRegistry {
    private val objects = HashMap<String, Any>()

    /**
     * 注册对象，返回生成的 key。
     */
    fun register(obj: Any): String {
        val key = UUID.randomUUID().toString()
        synchronized(objects) {
            objects[key] = obj
        }
        return key
    }

    /**
     * 以指定 key 注册对象。
     */
    fun put(key: String, obj: Any) {
        synchronized(objects) {
            objects[key] = obj
        }
    }

    /**
     * 根据 key 获取对象（若存在）。
     */
    fun get(key: String): Any? {
        return synchronized(objects) { objects[key] }
    }

    /**
     * 移除并返回对象。
     */
    fun remove(key: String): Any? {
        // Removal returns the object and deletes its entry, so a later get or remove with the same
        // key returns null.
        return synchronized(objects) { objects.remove(key) }
    }
}
