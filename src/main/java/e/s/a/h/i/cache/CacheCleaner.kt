/*
 * Clears and measures this app's cache data. clearCache wipes the resource and WebView stores, the
 * WebView databases and directories, and the CacheManager directory, and it can also wipe the
 * login preferences. getCacheSize adds up the byte sizes of the WebView directories, the image
 * disk cache and the CacheManager directory, then formats the total with a unit. Both methods
 * resolve WEB_CACHE_DIR and WEB_VIEW_DIR the same way, so changing one path changes clearing and
 * size reporting together.
 */
package e.s.a.h.i.cache

import android.app.Activity
import android.content.Context
import app.util2.ActivityHelper
import app.util2.AppLogger
import e.s.a.h.i.login.LoginPrefs
import com.sybelio.download.CacheManager
import com.sybelio.utils.FileUtils
import com.sybelio.utils.SharedPreferencesManager
import java.io.File
import java.math.BigDecimal

object CacheCleaner {

    /**
     * Suffixes appended to the absolute paths of filesDir and cacheDir, which is why they begin
     * with a slash.
     */
    private const val WEB_CACHE_DIR = "/webcache/"
    private const val WEB_VIEW_DIR = "/WebView/"

    /**
     * 清除缓存
     */
    @Synchronized
    fun clearCache(context: Activity, deepClean: Boolean): Boolean {
        // Returns false without deleting anything if ActivityHelper judges the activity invalid or
        // there is no external cache directory.
        if (ActivityHelper.isActivityInvalid(context)) {
            return false
        }
        if (context.externalCacheDir == null) return false
        // Stays false unless every step finishes. The first exception skips all later deletions,
        // so a false result can still follow a partial clean.
        var status = false
        try {
            //清除本地资源存储
            val store = ResourcesCompletedStore.getInstance()
            store?.clear(context)
            val storage = WebViewStorage.getInstance()
            storage.clear()
            // A deep clean also wipes the LoginPrefs file, which holds the user token and the
            // stored profile.
            if (deepClean) {
                SharedPreferencesManager.clear(LoginPrefs.LOGIN_PREFERS)
            }
            //清除webView本地存储的缓存
            val cacheDir = File(context.filesDir.absolutePath + WEB_CACHE_DIR)
            val newCacheDir = File(context.cacheDir.absolutePath + WEB_VIEW_DIR)
            context.deleteDatabase("WebView.db")
            context.deleteDatabase("WebViewCache.db")
            FileUtils.deleteDirectory(cacheDir)
            FileUtils.deleteDirectory(newCacheDir)
            //删除该种类型的缓存文件
            val dir = File(CacheManager.getInstance().cacheDirectory.absolutePath)
            FileUtils.deleteDirectory(dir)
            status = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }

    /**
     * 将字节数格式化为带单位的字符串
     */
    private fun formatSize(size: Double): String {
        // Divides by 1024 at each step and reports the first unit below 1024, rounded half up to
        // two decimals. For example, 1536 bytes gives 1.5 KB, shown as "1.50KB", and 3145728 bytes
        // gives "3.00MB". Anything under 1024 bytes returns an empty string.
        val kbSize = size / 1024
        if (kbSize < 1) {
            return ""
        }
        val mbSize = kbSize / 1024
        if (mbSize < 1) {
            val bg = BigDecimal(kbSize.toString())
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gbSize = mbSize / 1024
        if (gbSize < 1) {
            val bg = BigDecimal(mbSize.toString())
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val tbSize = gbSize / 1024
        if (tbSize < 1) {
            val bg = BigDecimal(gbSize.toString())
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val bg = BigDecimal(tbSize)
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(context: Context?): String {
        // A null context returns the same empty string that formatSize gives for caches under 1
        // KB.
        if (null == context) return ""

        // 获取webView缓存大小
        val webView = calculateWebViewSize(context)
        // 获取glide缓存大小
        var glideSize = 0L
        // Each size is read in its own try, so a failing directory adds 0 and does not block the
        // others.
        try {
            val picCacheDir =
                context.cacheDir.toString() + "/image_manager_disk_cache"
            glideSize = FileUtils.sizeOf(File(picCacheDir))
        } catch (e: Exception) {
        }
        // 获取自定义web缓存大小
        var customWebCacheSize = 0L
        val webCacheDir = CacheManager.getInstance().cacheDirectory.absolutePath
        try {
            customWebCacheSize = FileUtils.sizeOf(File(webCacheDir))
        } catch (e: Exception) {
        }
        AppLogger.info("glideSize = $glideSize, webView = $webView," +
                "customWebCacheSize = $customWebCacheSize")
        // Total bytes from the WebView directories, the image cache and the CacheManager
        // directory.
        return formatSize((webView + glideSize + customWebCacheSize).toDouble())
    }

    /**
     * 计算WebView缓存
     */
    private fun calculateWebViewSize(context: Context): Long {
        // The two directories are measured separately, so an exception on one still keeps the
        // other's size.
        var size = 0L

        try {
            // 获取WebView缓存大小
            val cacheFile1 = FileUtils.sizeOf(File(context.filesDir.absolutePath + WEB_CACHE_DIR))
            size += cacheFile1
        } catch (e: Exception) {
        }

        try {
            // 获取WebView缓存大小
            val cacheFile2 = FileUtils.sizeOf(File(context.cacheDir.absolutePath + WEB_VIEW_DIR))
            size += cacheFile2
        } catch (e: Exception) {
        }

        return size
    }

}
