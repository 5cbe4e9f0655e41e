// Stand-in for the SVGA player (com.opensource.svgaplayer), not served on Maven Central:
// the images and texts set by key to replace layers of an animation (kept, not drawn).
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.StaticLayout

class SVGADynamicEntity {
    val dynamicImage = HashMap<String, Bitmap>()
    val dynamicStaticLayoutText = HashMap<String, StaticLayout>()

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayoutText[forKey] = layoutText
    }
}
