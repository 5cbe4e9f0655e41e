/*
 * Abstracts opening an InputStream by path, from assets or files alike.
 */
package app.json.source

import java.io.InputStream

interface InputSource {
    fun openStream(path: String?): InputStream?

}
