/*
 * Reports each HTTP call to StatsHelper as a "request_api" event with the URL, a message, an error
 * code and the elapsed milliseconds. A call counts as failed when the status is not 200. It also
 * fails when a 200 body is small, fully buffered, plain text and a JSON object whose success is
 * false and whose code is not "0". The body is only read through clones of the source buffer, so
 * the caller can still read the response in full.
 */
package e.s.a.h.e.net

import app.core.helper.StatsHelper
import java.io.EOFException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import org.json.JSONObject

class ApiReportInterceptor : Interceptor {

    /**
     * True only when Content-Encoding is present and is neither identity nor gzip, compared
     * ignoring case; such bodies are not inspected.
     */
    private fun hasUnsupportedEncoding(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null
                && !contentEncoding.equals("identity", true)
                && !contentEncoding.equals("gzip", true);
    }

    /**
     * Judges at most the first 16 code points of a copy of up to 64 bytes, so the source buffer is
     * not consumed. A non-whitespace control character counts as not plain text, and so does a
     * multi-byte sequence cut off by the copy.
     */
    fun isPlainText(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startT = System.currentTimeMillis()

        val request: Request = chain.request()
        // This call is outside the try, so a failing call throws to the caller and nothing is
        // reported.
        val response: Response = chain.proceed(request)

        try {
            val requestURL = response.request.url.toString()
            val respCodeStr = response.code.toString()
            var errCodeStr = respCodeStr
            var msgStr = response.message
            var eventId = "request_api_success"
            if (respCodeStr != "200") {
                eventId = "request_api_fail"
            } else {
                val body = response.body
                val contentLength = body?.contentLength()
                // Only bodies under 5 MiB (5,242,880 bytes) are inspected. A body of unknown length
                // (-1) is read only up to 5 MiB and skipped if it reaches that size.
                if (contentLength != null && contentLength < 5 * 1024 * 1024) {

                    val headers = response.headers;
                    if (response.promisesBody() && !hasUnsupportedEncoding(response.headers)
                        && !body!!.source().request(5L * 1024 * 1024)) {
                        val source = body.source()
                        var buffer = source.buffer()
                        if ("gzip".equals(headers.get("Content-Encoding"), true)) {
                            var gzippedResponseBody: GzipSource? = null
                            try {
                                // Decompresses a clone into a new buffer so the compressed bytes
                                // stay in the source for the caller.
                                gzippedResponseBody = GzipSource(buffer.clone())
                                buffer = Buffer()
                                buffer.writeAll(gzippedResponseBody)
                            } finally {
                                gzippedResponseBody?.close()
                            }
                        }

                        var charset: Charset = Charset.forName("UTF-8")
                        val contentType = body.contentType()
                        if (contentType != null) {
                            charset = contentType.charset(Charset.forName("UTF-8"))!!
                        }

                        if (isPlainText(buffer)) {
                            if (contentLength != 0L) {
                                val content = buffer.clone().readString(charset)

                                // A body that is not a JSON object throws here, and the catch
                                // below then skips the report for this call.
                                val jsonObj = JSONObject(content)
                                val success = jsonObj.optBoolean("success", false)
                                val errorCode = jsonObj.optString("errorCode", "");
                                val info = jsonObj.optString("info", "");
                                val code = jsonObj.optString("code", "");
                                val msg = jsonObj.optString("msg", "");

                                // For example, code "1001" with msg "Expired" and no success field
                                // gives err_code "1001" and msg "Expired". errorCode and code are
                                // joined as they are, and so are info and msg.
                                if (!success && code != "0") {
                                    eventId = "request_api_fail"
                                    errCodeStr = "$errorCode$code"
                                    msgStr = "$info$msg";
                                }
                            }
                        }
                    }
                }
            }
            val parameters = hashMapOf<String, Any>(
                "request_url" to requestURL,
                "msg" to msgStr,
                "err_code" to errCodeStr,
                "y_duration" to System.currentTimeMillis() - startT
            )

            StatsHelper.logEventWithMap("request_api", eventId, params = parameters);
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return response

    }
}
