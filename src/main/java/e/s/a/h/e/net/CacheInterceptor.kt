/*
 * Serves requests from a file cache keyed by URL and fills that cache from successful network
 * responses. On a hit, the stored headers are read and buildResponse makes a 200 response. On a
 * miss, a successful response has its headers saved as JSON and its body written to the cache
 * path, and the caller gets a response built from that file. Unsuccessful responses pass through
 * unchanged.
 */
package e.s.a.h.e.net

import app.core.helper.FileCacheHelper
import com.sybelio.utils.FileUtils
import com.sybelio.utils.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class CacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var networkResponse: Response? = null
        try {
            val url = request.url.toUrl().toString()
            val path = FileCacheHelper.instance.getCachePath(url)
            if (FileCacheHelper.instance.hasCachedFile(url)) {
                val headers = FileCacheHelper.instance.readExpansionJson(path)
                return buildResponse(request, path, null, headers) ?: chain.proceed(request)
            }
            val response = chain.proceed(request)
            networkResponse = response
            if (response.isSuccessful) {
                val headers = JSONObject()
                val headerSize = response.headers.size
                for (i in 0 until headerSize) {
                    val key = response.headers.name(i)
                    val value = response.headers.value(i)
                    headers.put(key, value)
                }
                FileCacheHelper.instance.writeExpansionJson(path, headers)
                val body = response.body
                if (body != null) {
                    val input = body.byteStream()
                    val destPath = FileCacheHelper.instance.getCachePath(url)
                    var success = false
                    var fileOutputStream: FileOutputStream? = null
                    try {
                        // The body goes to a ".tmp" file first and is renamed to the cache path
                        // only after the full copy. If the copy fails, the finally deletes the
                        // temp file.
                        fileOutputStream = FileOutputStream("${destPath}.tmp")
                        IOUtils.copy(input, fileOutputStream)
                        val tmpFile = File("${destPath}.tmp")
                        val mainFile = File(destPath)

                        tmpFile.renameTo(mainFile)
                        success = true
                    } catch (e: Throwable) {
                        throw e
                    } finally {
                        try {
                            if (!success) {
                                FileUtils.delFile(destPath + ".tmp")
                            }
                        } finally {
                            IOUtils.closeStream(input)
                            IOUtils.closeStream(fileOutputStream)
                        }
                    }

                }

                // The copy has consumed the network body, so the returned response is rebuilt from
                // the cached file.
                return buildResponse(request, path, null, headers) ?: response
            }

            return response
        } catch (e: Throwable) {
            // A failure after the network response exists closes that response and is rethrown as
            // an IOException. A failure thrown by chain.proceed itself leaves networkResponse
            // null, so the request is proceeded a second time below.
            val sent = networkResponse
            if (sent != null) {
                sent.close()
                throw e as? IOException ?: IOException(e)
            }
        }
        // An error before the network call falls back to a plain network call.
        return chain.proceed(request)
    }

    private fun buildResponse(
        request: Request, path: String, responseText: String?,
        headers: JSONObject?
    ): Response? {
        var body = responseText
        if (body == null) {
            var isJSON = false
            if (headers != null) {
                // optString gives an empty string for a missing key, so a response without
                // Content-Type is treated as non-JSON.
                val contentType = headers.optString("Content-Type")
                if (contentType != null) {
                    isJSON = contentType.contains("application/json")
                }
            }
            if (isJSON) {
                body = FileUtils.read(path)
            } else {
                // A non-JSON body, such as an image, is not inlined. The body becomes {"path":
                // cache path}, and the reader opens the file itself.
                val rootJson = JSONObject()
                rootJson.put("path", path)
                body = rootJson.toString()
            }
        }
        val rb: Response.Builder = Response.Builder().code(200)
        if (headers != null) {
            val names = headers.keys()
            if (names != null) {
                while (names.hasNext()) {
                    val key = names.next()
                    // Content-Type is always rewritten to application/json, which matches both
                    // body forms above.
                    if (key == "Content-Type") {
                        rb.addHeader(key, "application/json")
                    } else {
                        rb.addHeader(key, headers.optString(key))
                    }
                }
            }
        }

        rb.body(ResponseBody.create(null, body ?: "")).request(request).message("OK")
            .protocol(Protocol.HTTP_1_0)

        return rb.build()
    }
}
