package e.s.a.h.i.cache

import android.content.Context

/**
 * 本地资源存储：已下载完成的资源记录，清除缓存时清空。
 */
class ResourcesCompletedStore private constructor() {

    fun clear(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }

    companion object {
        const val PREFS_NAME = "resources_completed"
        private val instance = ResourcesCompletedStore()

        @JvmStatic
        fun getInstance(): ResourcesCompletedStore? = instance
    }
}
