/*
 * Wraps one shared SVGAParser to decode SVGA animations from the app's "svga/" asset folder or
 * from a URL, reporting through an optional SvgaParseAdapter. init must run first, because the
 * decode calls go through parser?. and silently do nothing, never calling back, while the parser
 * is null (before init or after release). An empty name calls onError at once, on the caller's
 * thread. decodeFromAssets and decodeFromUrl start the parse from commonScope on the IO
 * dispatcher, while loadFromAssets calls the parser directly.
 */
package com.fenvetia.bedrock.base.helper

import android.content.Context
import android.net.http.HttpResponseCache
import app.core.helper.SvgaParseAdapter
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SVGAHelper {
    private var parser: SVGAParser? = null

    fun init(context: Context) {
        parser = SVGAParser(context)
        // The directory is created before install so the cache has somewhere to write.
        val cache = File(context.applicationContext.cacheDir, "svga")
        cache.mkdirs()
        // 128 × 1024 × 1024 = 134,217,728 bytes; installing sets the process-wide default response
        // cache for HttpURLConnection.
        HttpResponseCache.install(cache, 128L * 1024L * 1024L) // 128M
    }

    fun release() {
        parser = null
    }

    /**
     * Asset names are relative to the "svga" folder, e.g. "gift.svga" becomes "svga/gift.svga".
     */
    fun buildPath(name: String): String = "svga/${name}"

    // Parses on the IO dispatcher and delivers the result on the main thread.
    fun decodeFromAssets(name: String, callback: SvgaParseAdapter? = null) {
        if (name.isEmpty()) {
            callback?.onError()
            return
        }
        commonScope.launch {
            withContext(Dispatchers.IO) {
                parser?.decodeFromAssets(
                    buildPath(name),
                    object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            // Each parser callback launches a fresh coroutine to switch to Main,
                            // since it is not running inside the coroutine that started the parse.
                            commonScope.launch {
                                withContext(Dispatchers.Main) {
                                    callback?.onError()
                                }
                            }
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            commonScope.launch {
                                withContext(Dispatchers.Main) {
                                    callback?.onComplete(videoItem)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    fun loadFromAssets(name: String, callback: SvgaParseAdapter? = null) {
        if (name.isEmpty()) {
            callback?.onError()
            return
        }
        // No dispatcher switch here, so the callback runs on whatever thread the parser reports
        // from.
        parser?.decodeFromAssets(
            buildPath(name),
            object : SVGAParser.ParseCompletion {
                override fun onError() {
                    callback?.onError()
                }
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    callback?.onComplete(videoItem)
                }
            }
        )
    }

    fun decodeFromUrl(name: String, callback: SvgaParseAdapter? = null) {
        if (name.isEmpty()) {
            callback?.onError()
            return
        }
        commonScope.launch {
            withContext(Dispatchers.IO) {
                parser?.decodeFromURL(
                    URL(name),
                    object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            commonScope.launch {
                                withContext(Dispatchers.Main) {
                                    callback?.onError()
                                }
                            }
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            commonScope.launch {
                                withContext(Dispatchers.Main) {
                                    callback?.onComplete(videoItem)
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
