/*
 * Opens a file-system path as a FileInputStream; when the file cannot be opened, the stack trace
 * is printed and null is returned.
 */
package app.json.source

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

class FileInputSource : InputSource {

    override fun openStream(path: String?): InputStream? {
        return try {
            FileInputStream(File(path))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }

    }
}
