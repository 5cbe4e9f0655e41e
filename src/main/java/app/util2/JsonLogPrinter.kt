/*
 * Pretty-prints a JSON payload for logging. printJson takes the "data" field out of an envelope
 * object and indents it by four spaces when it parses as an object or array. It then puts the
 * header line in front, splits the text on the system line separator and hands each line, prefixed
 * with a bar, to printChunked. The border method has an empty body, and printChunked only slices
 * its text.
 */
package app.util2

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonLogPrinter {
    private val LINE_SEPARATOR: String? = System.getProperty("line.separator")

    private fun printBorder(tag: String, isTop: Boolean) {
        // 空实现
    }

    // 按 maxLength 分段截取，最多 100 段
    private fun printChunked(tag: String, msg: String) {
        // Slices are at most 2000 characters, so a 4500-character line gives 0–2000, 2000–4000 and
        // 4000–4500 before the break; the count cap of 100 stops slicing after 200000 characters.
        val maxLength = 2000
        var offset = 0
        var count = 0
        val total = msg.length
        while (count < 100) {
            if (total <= offset + maxLength) {
                msg.substring(offset, total)
                break
            } else {
                msg.substring(offset, offset + maxLength)
                offset += maxLength
                count++
            }
        }
    }

    @JvmStatic
    fun printJson(tag: String, headString: String, msg: String?) {
        var msg = msg

        var message = ""

        if (!TextUtils.isEmpty(headString) && !TextUtils.isEmpty(msg)) {
            try {
                val temp = JSONObject(msg)
                // optString gives an empty string when "data" is absent, which leaves only the
                // header and a blank line; if msg is not a JSON object, the exception is caught
                // and the raw msg is kept.
                msg = temp.optString("data")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (msg == null) return
            if (msg.startsWith("{")) {
                try {
                    val jsonObject = JSONObject(msg)
                    message = jsonObject.toString(4)
                } catch (e: JSONException) {
                    message = msg
                }
            } else if (msg.startsWith("[")) {
                try {
                    val jsonArray = JSONArray(msg)
                    message = jsonArray.toString(4)
                } catch (e: JSONException) {
                    message = msg
                }
            } else {
                message = msg
            }
            printBorder(tag, true)
            val line = headString + LINE_SEPARATOR + message
            // When line.separator is unset, lines stays null and nothing is passed on.
            val lines: Array<String>? = if (LINE_SEPARATOR != null) {
                line.split(LINE_SEPARATOR!!).toTypedArray()
            } else {
                null
            }
            if (lines != null) for (line in lines) {
                printChunked(tag, "║ $line")
            }
            printBorder(tag, false)
        }
    }
}
