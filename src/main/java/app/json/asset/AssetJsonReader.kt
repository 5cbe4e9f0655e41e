/*
 * Loads a named resource as one String: an InputSource opens the stream, a BufferedReader reads it
 * line by line, and the lines are joined with '\n'. A null source, a null stream or an IOException
 * gives null, and the reader is closed in finally whichever way the method leaves.
 */
package app.json.asset

import app.json.source.InputSource

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetJsonReader {
    
    fun readAsset(inputSource: InputSource?, name: String): String? {
        var fileReader: BufferedReader? = null
        try {
            val buffer = StringBuilder()
            val inputStream = inputSource?.openStream(name) ?: return null
            fileReader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            var isFirstLine = true
            line = fileReader.readLine()
            while (line != null) {
                // readLine strips line terminators, so "a\r\nb\n" comes back as "a\nb", with no
                // trailing newline.
                if (isFirstLine) isFirstLine = false else buffer.append('\n')
                buffer.append(line)
                line = fileReader.readLine()
            }
            return buffer.toString()
        } catch (e: IOException) {
            System.out.print("JsonMockServer: Error opening asset $name")
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close()
                } catch (e: IOException) {
                    System.out.print("JsonMockServer: Error closing asset $name")
                }

            }
        }
        return null
    }
}
