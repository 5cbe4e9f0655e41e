// Stand-in for the SVGA player (com.opensource.svgaplayer), not served on Maven Central:
// "parses" an asset or URL by reading its bytes; a missing file reports onError.
package com.opensource.svgaplayer

import android.content.Context
import java.net.URL

class SVGAParser(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val bytes = try {
            appContext.assets.open(name).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        if (bytes == null) callback?.onError() else callback?.onComplete(SVGAVideoEntity(name, bytes))
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        val bytes = try {
            url.openStream().use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        if (bytes == null) callback?.onError() else callback?.onComplete(SVGAVideoEntity(url.toString(), bytes))
    }
}
