package app.net.model

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util

import okio.BufferedSink

/**
 * Request body that sends a string as JSON, declared and encoded as UTF-8.
 */
class JsonRequestBody(val content: String) : RequestBody() {
    companion object {
        private val mediaType = MediaType.parse("application/json; charset=utf-8")
        private val charset = Util.UTF_8

        fun create(content: String): JsonRequestBody {
            return JsonRequestBody(content)
        }
    }

    override fun contentType(): MediaType? {
        return mediaType
    }


    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // Encodes with the same UTF-8 charset that the content type declares, so the bytes match
        // the header.
        val bytes = content.toByteArray(charset)
        // The range always covers the whole array, so this check cannot fail here.
        Util.checkOffsetAndCount(bytes.size.toLong(), 0, bytes.size.toLong())
        sink.write(bytes, 0, bytes.size)
    }
}
