/*
 * Maps URLs to cache files and keeps JSON side files next to them. hasCachedFile, deleteCachedFile
 * and getCachePath share one path rule: the CacheManager cache file path plus the URL's lowercased
 * extension. resolveCacheFile instead names an MD5-based .mp3 file and tries external storage
 * before internal. The expansion methods read and write the given path with ".expansion" appended.
 */
package app.core.helper

import android.os.Environment
import android.os.StatFs
import app.util2.ActivityUtils
import com.sybelio.download.CacheManager
import com.sybelio.utils.FileUtils
import com.sybelio.utils.IOUtils
import com.sybelio.utils.SpaceNotEnoughException
import com.sybelio.utils.Utils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import org.json.JSONObject

/**
 * 文件缓存帮助类
 * 提供文件缓存的管理功能，包括缓存的存储、检索、删除等操作
 */
object FileCacheHelper {

    /** Callers reach the object as FileCacheHelper.instance. */
    val instance: FileCacheHelper get() = this

    fun hasCachedFile(url: String?): Boolean {
        // A null or empty URL returns true without touching the file system.
        if (url.isNullOrEmpty()) return true
        val lower = url.lowercase()
        val ext = lower.substringAfterLast('.', "")
        val cachePath = CacheManager.getInstance().getCacheFile(url).path + "." + ext
        return File(cachePath).exists()
    }

    fun deleteCachedFile(url: String?): Boolean {
        if (url.isNullOrEmpty()) return true
        val lower = url.lowercase()
        val ext = lower.substringAfterLast('.', "")
        val cachePath = CacheManager.getInstance().getCacheFile(url).path + "." + ext
        // Returns false when the file is absent or cannot be deleted.
        return File(cachePath).delete()
    }

    @Throws(SpaceNotEnoughException::class, FileNotFoundException::class)
    fun resolveCacheFile(url: String?): File? {
        var cacheFile: File? = null
        if (url != null) {
            // The name depends only on the URL, so a given URL maps to the same file name in both
            // storage locations.
            val fileName = Utils.md5(url) + ".mp3"
            try {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    val externalDir = Environment.getExternalStorageDirectory().path
                    if (externalDir != null) {
                        val stat = StatFs(externalDir)
                        val availableBytes: Long = stat.availableBlocks.toLong() * stat.blockSize
                        // External storage is used only when it is mounted and reports free bytes
                        // above zero; an existing file gets its modified time refreshed.
                        if (0 < availableBytes) {
                            cacheFile = FileUtils.getExternalCacheFile(ActivityUtils.getContext(), fileName)
                            if (cacheFile != null && cacheFile.exists()) {
                                cacheFile.setLastModified(System.currentTimeMillis())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when external storage was unavailable, full, threw, or gave no file.
            if (cacheFile == null) {
                try {
                    val internalDir = Environment.getDataDirectory().path
                    if (internalDir != null) {
                        val stat = StatFs(internalDir)
                        val availableBytes: Long = stat.availableBlocks.toLong() * stat.blockSize
                        if (0 <= availableBytes) {
                            cacheFile = FileUtils.getInternalCacheFile(ActivityUtils.getContext(), fileName)
                        } else {
                            throw SpaceNotEnoughException()
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // IllegalArgumentException becomes FileNotFoundException and
                    // SpaceNotEnoughException is rethrown. Other exceptions are printed and leave
                    // the result null.
                    throw FileNotFoundException(e.toString())
                } catch (e: Exception) {
                    if (e is SpaceNotEnoughException) throw e
                    e.printStackTrace()
                }
            }
        }
        // Null for a null url, or when neither storage produced a file.
        return cacheFile
    }

    fun readExpansionJson(path: String): JSONObject {
        var reader: BufferedReader? = null
        var fileReader: FileReader? = null
        try {
            fileReader = FileReader("$path.expansion")
            reader = BufferedReader(fileReader)
            val builder = StringBuilder()
            var line: String?
            while (true) {
                line = reader.readLine()
                if (line == null) break
                builder.append(line).append(System.lineSeparator())
            }
            reader.close()
            // Any failure, including a missing file or invalid JSON, falls through to an empty
            // JSONObject, so a missing file looks the same as an empty one.
            return JSONObject(builder.toString())
        } catch (e: Throwable) {
            val msg = "An error occurred: " + e.message
        } finally {
            IOUtils.closeStream(reader)
            IOUtils.closeStream(fileReader)
        }
        return JSONObject()
    }

    fun getCachePath(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val lower = url.lowercase()
        val ext = lower.substringAfterLast('.', "")
        val cachePath = CacheManager.getInstance().getCacheFile(url).path + "." + ext
        val parent = File(cachePath).parentFile
        // Creates the parent directories as a side effect, so a file can then be created at the
        // returned path; a null or empty URL returns "".
        parent?.mkdirs()
        return cachePath
    }

    fun writeExpansionJson(path: String, jsonObject: JSONObject) {
        var writer: BufferedWriter? = null
        var fileWriter: FileWriter? = null
        try {
            val expansionPath = "$path.expansion"
            fileWriter = FileWriter(expansionPath)
            writer = BufferedWriter(fileWriter)
            // Overwrites any existing .expansion file; errors are printed and not reported.
            writer.write(jsonObject.toString())
            writer.flush()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            IOUtils.closeStream(writer)
            IOUtils.closeStream(fileWriter)
        }
    }
}
