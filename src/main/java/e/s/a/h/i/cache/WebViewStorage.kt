package e.s.a.h.i.cache

import android.webkit.WebStorage

/**
 * WebView 的本地存储（localStorage、WebSQL 等），清除缓存时清空。
 */
class WebViewStorage private constructor() {

    fun clear() {
        WebStorage.getInstance().deleteAllData()
    }

    companion object {
        private val instance = WebViewStorage()

        @JvmStatic
        fun getInstance(): WebViewStorage = instance
    }
}
