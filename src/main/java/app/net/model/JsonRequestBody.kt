/*
 * Sends a fixed string as a UTF-8 JSON request body: OkHttp takes the Content-Type header from
 * contentType and calls writeTo to stream the bytes.
 */
package app.net.model

import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.checkOffsetAndCount

import okio.BufferedSink

class JsonRequestBody(val content: String) : RequestBody() {
    companion object {
        /**
         * toMediaTypeOrNull gives null if the string cannot be parsed, and contentType would then
         * report no type.
         */
        private val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        private val charset = Charsets.UTF_8

        fun create(content: String): JsonRequestBody {
            return JsonRequestBody(content)
        }
    }

    override fun contentType(): MediaType? {
        return mediaType
    }


    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // The string is encoded again on each call, so writing the body twice produces the same
        // bytes both times.
        val bytes = content.toByteArray(charset)
        checkOffsetAndCount(bytes.size.toLong(), 0, bytes.size.toLong())
        sink.write(bytes, 0, bytes.size)
    }
}
