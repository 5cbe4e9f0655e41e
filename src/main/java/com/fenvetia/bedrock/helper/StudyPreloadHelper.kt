/*
 * Fetches a lesson's resource url list from DDStudyRepository.preloadData, downloads each url that
 * is not yet in the file cache, reports percentage progress, and can check whether every file is
 * already cached. preloadData starts one async downloadToCache per url, at most three at a time,
 * and each task calls downloadData, which streams the body into a temp file and renames it onto
 * the cache path. All downloads share one lazily built OkHttpClient.Builder, and each preloadData
 * call creates its own ProgressData, which updateProgress increments under the shared lock.
 */
package com.fenvetia.bedrock.helper

import app.core.helper.FileCacheHelper
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.magic.model.MagicStudyPreloadData
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.network.YQResult
import com.sybelio.network.interceptors.HttpLoggingInterceptor
import com.sybelio.network.proxy.ProxyPolicySelector
import com.sybelio.utils.FileUtils
import com.sybelio.utils.IOUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

object StudyPreloadHelper {

    /**
     * Receives a percentage from 0 to 100; it is called from an IO dispatcher thread while the
     * lock is held.
     */
    fun interface ProgressCallback {
        fun onProgress(progress: Int)
    }

    private var clientBuilder: OkHttpClient.Builder? = null
    /**
     * Concurrent download coroutines report progress, so current++ and the callback run under this
     * lock to avoid lost increments and to keep reported percentages in order.
     */
    val lock = Any()

    /**
     * preloadData sets total before any task starts, and only updateProgress changes current.
     */
    class ProgressData {
        var total = 0
        var current = 0
    }

    /**
     * total is zero only when the url list is empty, and then no task calls this, so the division
     * never sees zero.
     */
    fun updateProgress(
        progressData: ProgressData,
        progressCallback: ProgressCallback
    ) {
        synchronized(lock) {
            // total is the number of non-empty urls, so 3 done out of 8 reports 3 * 100 / 8 = 37,
            // and the last one reports 100.
            progressData.current++
            progressCallback.onProgress(progressData.current * 100 / progressData.total)
        }
    }

    /**
     * Progress is counted for every non-empty url while the coroutine is active, even when all
     * four attempts fail. A null or empty url returns without taking a permit or reporting
     * progress. Any Throwable is printed and swallowed.
     */
    suspend fun downloadToCache(
        url: String?,
        semaphore: Semaphore,
        progressData: ProgressData,
        progressCallback: ProgressCallback,
    ): Unit = withContext(Dispatchers.IO) {
        // If the scope is already cancelled, this returns before waiting on the semaphore.
        if (!isActive) return@withContext
        try {
            url?.run {
                if (isNotEmpty()) {
                    println("Task $url: Waiting for execution")
                    // The finally below returns the permit even if the cache lookup or the
                    // download throws.
                    semaphore.acquire()
                    try {
                    println("Task $url: Starting execution")
                    val filePath =
                        FileCacheHelper.getCachePath(url)
                    val file = File(filePath)
                    // A cache file only appears through downloadData's rename after the whole body
                    // was written, so an existing file from an earlier run counts as done.
                    if (!file.exists()) {
                        var result: String? = null
                        var i = 0
                        // up to 4 attempts until a download yields a path
                        while (i < 4 && result.isNullOrEmpty()) {
                            println("Task $url: download times:$i")
                            // After cancellation no new attempt starts, but the loop keeps
                            // counting i up to 4 and then ends.
                            if (isActive) {
                                result = downloadData(url)
                            }
                            i++
                        }
                        println("Task $url: Finished execution $result")
                    } else {
                        println("Task $url: file exists, ignore download")
                    }
                    if (isActive) {
                        updateProgress(progressData, progressCallback)
                    }
                    } finally {
                        semaphore.release()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the cache path, or null on a non-2xx response or an exception. execute() blocks,
     * which is why downloadToCache calls this inside Dispatchers.IO.
     */
    suspend fun downloadData(url: String): String? {
        val path = FileCacheHelper.getCachePath(url)
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val request = Request.Builder()
                .url(url)
                .build()
            // Each call builds a new client from the shared builder.
            val client = getHttpClient().build()
            val executeResponse = client.newCall(request).execute()
            val buf = ByteArray(1024 * 2)
            var len = 0
            val body = executeResponse.body
            inputStream = body?.byteStream()
            // The stream is taken before this check so the finally block also closes the body on
            // this early return.
            if (!executeResponse.isSuccessful) return null
            // write into a ".temp" file first, then rename it to the cache path
            val tempPath = "$path.temp"
            val file = File(tempPath)
            fos = withContext(Dispatchers.IO) {
                FileOutputStream(file)
            }
            var read = withContext(Dispatchers.IO) {
                inputStream?.read(buf)
            }
            // Copies the body in 2 KB chunks until read returns -1.
            while (-1 != read) {
                if (read != null) {
                    len = read
                }
                withContext(Dispatchers.IO) {
                    fos?.write(buf, 0, len)
                }
                read = withContext(Dispatchers.IO) {
                    inputStream?.read(buf)
                }
            }
            withContext(Dispatchers.IO) {
                fos?.flush()
            }
            // The file is renamed only after the flush, so the cache path never holds a partly
            // written file.
            file.renameTo(File(path))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on every path: after a successful rename no temp file is left, so this only
            // removes what a failed or interrupted download wrote.
            val pathTemp = "$path.temp"
            FileUtils.delFile(pathTemp)
            IOUtils.closeStream(inputStream)
            IOUtils.closeStream(fos)
        }
        return path
    }


    /**
     * Configured once: fixed timeouts, no connection retry, a logging interceptor, and
     * ProxyPolicySelector as the proxy selector.
     */
    @Synchronized
    fun getHttpClient(): OkHttpClient.Builder {
        if (clientBuilder == null) {
            clientBuilder = OkHttpClient.Builder()
            //设置连接超时
            clientBuilder!!.connectTimeout(15 * 1000.toLong(), TimeUnit.MILLISECONDS)
            //设置读取超时
            clientBuilder!!.readTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            //设置写入超时
            clientBuilder!!.writeTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)

            // OkHttp does not retry by itself, so the four attempts in downloadToCache are the only
            // retries.
            clientBuilder!!.retryOnConnectionFailure(
                false
            )
            // The level is read only when the builder is first created, so a later change of
            // environment does not affect it.
            val httpLoggingLevel =
                if (BaseAppInfoConfig.isTestEnv()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.setLevel(httpLoggingLevel)
            clientBuilder!!.addInterceptor(
                httpLoggingInterceptor
            )
            clientBuilder!!.proxySelector(ProxyPolicySelector())
        }
        return clientBuilder!!
    }

    /**
     * True only if the request succeeds and returns a non-empty url list, and the cache file of
     * every url exists. The check stops at the first missing file. A missing or empty list,
     * cancellation, or an exception makes the result false.
     */
    suspend fun isAllExists(courseLessonId: String): Boolean {
        var isAllExists = true
        withContext(Dispatchers.IO) {
            val result = DDStudyRepository.preloadData(courseLessonId)
            if (result is YQResult.Success) {
                val urls = (result.data as HttpResult<MagicStudyPreloadData>?)?.data?.urls
                if (urls?.isNotEmpty() == true) {
                    withContext(Dispatchers.IO) {
                        if (!isActive) {
                            isAllExists = false
                            return@withContext
                        }
                        try {
                            for (url in urls) {
                                if (!isActive) {
                                    isAllExists = false
                                    break
                                }
                                val filePath =
                                    FileCacheHelper.getCachePath(url)
                                if (!File(filePath).exists()) {
                                    isAllExists = false
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            isAllExists = false
                            e.printStackTrace()
                        }
                    }
                } else {
                    isAllExists = false
                }
            }
        }
        return isAllExists
    }

    /**
     * Nothing is downloaded and no progress is reported unless the request succeeds, success is
     * true and data is present. With 5 valid urls, the tasks report 20, 40, 60, 80 and 100. The
     * call returns only after every started task has finished.
     */
    suspend fun preloadData(courseLessonId: String, progressCallback: ProgressCallback) {
        withContext(Dispatchers.IO) {
            val result = DDStudyRepository.preloadData(courseLessonId)
            if (result is YQResult.Success) {
                (result.data as HttpResult<MagicStudyPreloadData>?)?.run {
                    if (success) {
                        data?.run {
                            // at most 3 downloads run at the same time
                            val semaphore = Semaphore(3)
                            // This filter matches the empty check in downloadToCache, so every
                            // task started here reports progress and current never goes above
                            // total.
                            val urlList = urls?.filterNotNull()?.filter { it.isNotEmpty() } ?: listOf()
                            val progressData = ProgressData()
                            progressData.total = urlList.size
                            val tasks = arrayListOf<Deferred<Unit>>()
                            for (url in urlList) {
                                // If the scope is cancelled while tasks are being started, the
                                // remaining urls get no task.
                                if (isActive) {
                                    val task = async {
                                        downloadToCache(url, semaphore, progressData, progressCallback)
                                    }
                                    tasks.add(task)
                                }
                            }
                            // downloadToCache catches its own errors, so one failed download does not
                            // fail awaitAll or cancel the other tasks.
                            awaitAll(*tasks.toTypedArray())
                        }
                    }
                }
            }
        }
    }
}
