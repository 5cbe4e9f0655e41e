package lib.shared.app.base.util

/**
 * 下载回调集中持有处：页面销毁时 clear() 丢弃仍挂着的回调，避免回调到已销毁的页面
 */
class DownloadCallbackHub private constructor() {

    private val callbacks = mutableListOf<Any>()

    fun clear() {
        synchronized(callbacks) { callbacks.clear() }
    }

    companion object {
        private val hub by lazy { DownloadCallbackHub() }

        @JvmStatic
        fun getInstance(): DownloadCallbackHub = hub
    }
}
