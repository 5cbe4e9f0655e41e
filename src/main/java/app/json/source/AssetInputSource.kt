/*
 * Opens a file from the app's Android assets through the application context from ContextProvider.
 * A null path returns null at once, and an IOException is printed and also gives null.
 */
package app.json.source

import com.sybelio.utils.ContextProvider

import java.io.IOException
import java.io.InputStream

class AssetInputSource : InputSource {

    override fun openStream(path: String?): InputStream? {
        if (path == null) {
            return null
        }
        return try {
            ContextProvider.getApplicationContext().assets.open(path)
        } catch (e: IOException) {
            System.out.print("Assets Load: Error opening asset " + e.message)
            null
        }

    }
}
